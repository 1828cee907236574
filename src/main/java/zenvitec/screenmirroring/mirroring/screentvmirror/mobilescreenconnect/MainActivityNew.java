/*
 * Home screen with two image buttons, which open the mirroring screen and the Wi-Fi screen, and a
 * back control that goes to Splash2Activity. Two ads are involved. The adManager object is set up
 * and loaded in onCreate and is tried right after either button starts its screen. A
 * com.facebook.ads InterstitialAd is rebuilt on every resume and shown by a delayed runnable. The
 * handler and showAdRunnable are shared: onResume posts the runnable and onPause removes it.
 */
package zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import b.d.b.a.a.d;
import b.d.b.a.a.i;

import app.mirror.listeners.AdMobEventListener;
import app.mirror.listeners.MainActivityAdListener;

import com.facebook.ads.InterstitialAd;

import zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect.Splashexitmatrixapps34.activities.Splash2Activity;

public class MainActivityNew extends Activity {
    


    public InterstitialAd interstitialAd;

    public Handler handler = new Handler();
    /**
     * When true, onResume does not schedule showAdRunnable.
     */
    public boolean adShown = false;

    /**
     * Shows the interstitial only if one exists and has finished loading. If the load is not done
     * when the delay ends, this attempt is dropped and nothing retries until the next resume.
     */
    public Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();

            }
        }
    };
    public ImageView mirrorButton;
    public ImageView wifiButton;
    public i adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_connections);
        AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right);
        // The adManager is built, passed the interstitial_full_screen string and an
        // AdMobEventListener, and only then handed a request by loadAd.
        // showInterstitialAdIfAvailable depends on this having run.
        this.adManager = new i(this);
        this.adManager.a(getString(R.string.interstitial_full_screen));
        this.adManager.a(new AdMobEventListener(this));
        MainActivityNew.loadAd(this);
        this.mirrorButton = (ImageView) findViewById(R.id.button1);
        this.mirrorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivityNew.this.startActivity(new Intent(MainActivityNew.this, ScreenMirrorActivity.class));
                MainActivityNew.this.showInterstitialAdIfAvailable();
            }
        });
        this.wifiButton = (ImageView) findViewById(R.id.button2);
        this.wifiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivityNew.this.startActivity(new Intent(MainActivityNew.this, MainWifiActivity.class));
                MainActivityNew.this.showInterstitialAdIfAvailable();
            }
        });
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike onBackPressed, this does not finish the activity, so it stays on the back
                // stack beneath Splash2Activity.
                startActivity(new Intent(MainActivityNew.this, Splash2Activity.class));
            }
        });


    }
    @Override
    public void onResume() {
        super.onResume();

        // A new interstitial is created and loaded on every resume. The one from the previous
        // resume is destroyed first.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(MainActivityNew.this, getResources().getString(R.string.fb_Intertial_1));
        interstitialAd.setAdListener(new MainActivityAdListener(this));
        interstitialAd.loadAd();

        // The show attempt comes 6000 ms after each resume, which gives the freshly created ad
        // time to load.
        if (!adShown) {
            handler.postDelayed(showAdRunnable, 6000);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The show attempt is dropped on leaving; the next resume posts it again.
        handler.removeCallbacks(showAdRunnable);
    }

    /**
     * Calls adManager.delegate.c() only when adManager exists and its a() check returns true.
     * Otherwise the click just opens the screen with no ad.
     */
    public void showInterstitialAdIfAvailable() {
        if (this.adManager != null && this.adManager.a()) {

            this.adManager.delegate.c();
        }


    }

    /**
     * Builds a request with d.a_2().a() and passes its a field to adManager.delegate.a. adManager
     * must already be set, as onCreate does before calling this.
     */
    public static void loadAd(MainActivityNew mainActivity) {
        d request = new d.a_2().a();
        mainActivity.adManager.delegate.a(request.a);
    }

    @Override
    public void onBackPressed() {
        // Splash2Activity is started before super.onBackPressed finishes this activity, so back
        // leads there rather than to whatever screen lay underneath.
        startActivity(new Intent(MainActivityNew.this, Splash2Activity.class));
        super.onBackPressed();

    }
}
