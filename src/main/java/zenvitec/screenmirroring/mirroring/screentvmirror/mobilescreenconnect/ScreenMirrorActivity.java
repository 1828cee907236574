/*
 * Mirroring entry screen. One row opens the system cast settings, another opens
 * InformationActivity, and a drawer layout is raised to the front. On create it asks for coarse
 * location on API 23 and later and bumps a counter in the mypref preferences. On each resume it
 * creates and loads a new interstitial. Back shows that ad if it has loaded, then returns to
 * MainActivityNew.
 */
package zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import app.mirror.listeners.ScreenMirrorAdListener;

import com.facebook.ads.InterstitialAd;

public class ScreenMirrorActivity extends Activity {

    public LinearLayout selectLayout, infoLayout;
    public DrawerLayout drawerLayout;

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;



    @Override
    public void onBackPressed() {
        startActivity(new Intent(ScreenMirrorActivity.this, MainActivityNew.class));
        if(interstitialAd!=null && interstitialAd.isAdLoaded())
        {
            interstitialAd.show();

        }
        finish();

    }
   public InterstitialAd interstitialAd;

    @Override
    public void onResume() {
        super.onResume();

        interstitialAd = new InterstitialAd(ScreenMirrorActivity.this, getResources().getString(R.string.fb_Intertial_2));
        interstitialAd.setAdListener(new ScreenMirrorAdListener(this));
        interstitialAd.loadAd();

    }

    /**
     * Reads repeat_value, using 0 if absent, and writes it back plus one. commit writes
     * synchronously. preferences must already be set, as onCreate does just before calling this.
     */
    public void incrementRepeatCount() {
        editor = preferences.edit();
        editor.putInt("repeat_value", preferences.getInt("repeat_value", 0) + 1);
        editor.commit();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main_final);


        selectLayout = (LinearLayout) findViewById(R.id.ll_select);
        infoLayout = (LinearLayout) findViewById(R.id.ll_info);
        infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ScreenMirrorActivity.this, InformationActivity.class));
            }
        });


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 456 is the request code that the permission result callback would receive.
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, 456);
        }


        preferences = getSharedPreferences("mypref", MODE_PRIVATE);

        // Counts up only while the stored value is 4 or less, so it stops at 5. A stored 4 becomes
        // 5, and from then on it stays at 5.
        if (preferences.getInt("repeat_value", 0) <= 4) {
            incrementRepeatCount();
        }


        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Raised above its siblings and laid out again so the drawer draws, and receives touches,
        // on top of the other content.
        drawerLayout.bringToFront();
        drawerLayout.requestLayout();

        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    // Some devices have no activity for ACTION_CAST_SETTINGS. The resulting
                    // exception is caught and reported with a toast instead of crashing.
                    startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();
                }


            }
        });


    }
}
