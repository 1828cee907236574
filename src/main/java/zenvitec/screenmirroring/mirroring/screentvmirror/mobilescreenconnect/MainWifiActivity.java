/*
 * Wi-Fi status screen. A checkbox and a button switch Wi-Fi through WifiManager, and an overlay is
 * shown while Wi-Fi is off. The network name appears under a pulsing ring. onCreate wires the
 * views and reads the current state. onResume rebuilds the interstitial, registers wifiReceiver
 * and starts a scan, and onPause unregisters the receiver. wifiOnState and wifiOffState are the
 * only codes setDisableLayoutVisibility acts on. BlinkRunnable reposts itself on handler every 80
 * ms until onDestroy clears the handler.
 */
package zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.mirror.listeners.WifiAdListener;
import app.mirror.listeners.WifiStateReceiver;

import com.facebook.ads.InterstitialAd;

public class MainWifiActivity extends AppCompatActivity {

    public Handler handler;
    /**
     * Codes for setDisableLayoutVisibility: wifiOffState shows the overlay, wifiOnState hides it.
     */
    public int wifiOffState = 101;
    public int wifiOnState = 100;
    /**
     * Built with this activity. It is registered in onResume and in updateWifiState, and
     * unregistered in onPause.
     */
    public BroadcastReceiver wifiReceiver = new WifiStateReceiver(this);
    public ImageView circleBorder;
    public TextView wifiName;
    public CheckBox checkWifi;
    public Button turnOnWifi;
    public RelativeLayout layoutDisable,bottomLayout,scanLayout;
    public WifiManager wifiManager;
    public WifiInfo wifiInfo;
    /**
     * Set to this in onCreate before the Wi-Fi service is looked up through it.
     */
    public Context context;


    /**
     * Rebuilt on each resume. Back shows it only if its load has finished.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // Back always opens a new MainActivityNew and then ends this screen with finish. The ad is
        // shown in between only if it has loaded.
        startActivity(new Intent(MainWifiActivity.this, MainActivityNew.class));

        if(interstitialAd!=null && interstitialAd.isAdLoaded())
        {
            interstitialAd.show();

        }

        finish();

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wifi_main);
        context = this;
        this.checkWifi = (CheckBox) findViewById(R.id.checkBox_selected);
        this.checkWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when the click listener runs, so isChecked
                // gives the new state. A checked box means the user just asked for Wi-Fi on.
                if (MainWifiActivity.this.checkWifi.isChecked()) {
                    MainWifiActivity.this.setDisableLayoutVisibility(MainWifiActivity.this.wifiOnState);
                    MainWifiActivity.this.wifiManager.setWifiEnabled(true);
                    return;
                }
                MainWifiActivity.this.setDisableLayoutVisibility(MainWifiActivity.this.wifiOffState);
                MainWifiActivity.this.wifiManager.setWifiEnabled(false);
            }
        });
        this.turnOnWifi = (Button) findViewById(R.id.btnOnWifi);
        // Turns Wi-Fi on the same way as checking the box, but leaves the checkbox itself
        // unchanged.
        this.turnOnWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainWifiActivity.this.setDisableLayoutVisibility(MainWifiActivity.this.wifiOnState);
                MainWifiActivity.this.wifiManager.setWifiEnabled(true);
            }
        });
        this.circleBorder = (ImageView) findViewById(R.id.home_cicle_border);
        this.layoutDisable = (RelativeLayout) findViewById(R.id.layout_disable);
        // wifiManager must be set here, because the connection info below and both click listeners
        // above use it.
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        this.wifiInfo = this.wifiManager.getConnectionInfo();
        this.wifiName = (TextView) findViewById(R.id.name_wifi);
        // getSSID returns the name in double quotes, which are stripped. For example, "\"Home\""
        // becomes Home, and "<unknown ssid>", which has none, stays as it is.
        this.wifiName.setText(this.wifiInfo.getSSID().replaceAll("^\"(.*)\"$", "$1"));
        this.handler = new Handler();
        // Starts the ring pulse 80 ms after creation. Each BlinkRunnable run schedules the next
        // one.
        this.handler.postDelayed(new BlinkRunnable(), 80);
        this.bottomLayout = (RelativeLayout) findViewById(R.id.rl_bottom);
        this.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the static helper, which calls openWifiSettings on this activity.
                MainWifiActivity.openWifiInfoPage(MainWifiActivity.this);
            }
        });
        this.scanLayout = (RelativeLayout) findViewById(R.id.rl_scan);
        this.scanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainWifiActivity.this.startActivity(new Intent(MainWifiActivity.this, WifiSecurityActivity.class));
            }
        });
        // Runs after bottomLayout, scanLayout and checkWifi are found, since it uses all three. It
        // also writes the name text, so its text is the one that shows once onCreate ends.
        updateWifiState();
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainWifiActivity.this, MainActivityNew.class));
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(MainWifiActivity.this, getResources().getString(R.string.fb_Intertial_2));
        interstitialAd.setAdListener(new WifiAdListener(this));
        interstitialAd.loadAd();

        // One receiver takes both scan results and Wi-Fi state changes. startScan then starts a
        // scan whose results arrive through it.
        registerReceiver(this.wifiReceiver, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
        registerReceiver(this.wifiReceiver, new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED"));
        this.wifiManager.startScan();
    }

    public static void openWifiInfoPage(MainWifiActivity mainWifiActivity) {
        mainWifiActivity.openWifiSettings();
    }

    /**
     * Maps a state code to the overlay. wifiOnState sets it GONE, so it takes no layout space, and
     * wifiOffState makes it VISIBLE.
     */
    public void setDisableLayoutVisibility(int i) {
        // A value other than these two leaves the overlay as it is.
        if (i == wifiOnState) {
            this.layoutDisable.setVisibility(View.GONE);
        } else if (i == wifiOffState) {
            this.layoutDisable.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver stays registered only while the
        // screen is in the foreground.
        unregisterReceiver(this.wifiReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ring pulse, which BlinkRunnable would otherwise repost forever.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Reads the live enabled flag, sets the checkbox and name text to match, and logs the state.
     * In both branches bottomLayout and scanLayout are disabled.
     */
    public void updateWifiState() {
        String str;
        if (this.wifiManager.isWifiEnabled()) {
            this.bottomLayout.setEnabled(false);
            this.scanLayout.setEnabled(false);
            this.checkWifi.setChecked(true);
            registerReceiver(this.wifiReceiver, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
            this.wifiName.setText("Waiting...");
            str = "Enabled";
        } else {
            this.bottomLayout.setEnabled(false);
            this.scanLayout.setEnabled(false);
            this.checkWifi.setChecked(false);
            this.wifiName.setText("No Connected");
            str = "Disabled";
        }
        Log.e("Wifi ", str);
    }

    public final void openWifiSettings() {
        // Opens the system Wi-Fi settings screen by its intent action.
        startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }

    /**
     * Pulses circleBorder's alpha by 0.05 per 80 ms run. Alpha starts at 0.5 and falls. Once a run
     * sees it below 0.2, fadingOut turns true and alpha rises. Once a run sees it above 1.0, alpha
     * falls again. The ring swings between about 0.15 and 1.05, so one full cycle is about 36
     * runs, near 2.9 s.
     */
    public class BlinkRunnable implements Runnable {
        public float alpha;
        public boolean fadingOut;

        public BlinkRunnable() {
            this.alpha = 0.5f;
            this.fadingOut = false;
        }


        @Override
        public void run() {
            MainWifiActivity.this.circleBorder.setAlpha(this.alpha);
            if (this.alpha < 0.2f) {
                this.fadingOut = true;
            }
            if (this.alpha > 1.0f) {
                this.fadingOut = false;
            }
            if (this.fadingOut) {
                this.alpha += 0.05f;
            } else {
                this.alpha -= 0.05f;
            }
            // Reposts itself until onDestroy removes it from the handler.
            MainWifiActivity.this.handler.postDelayed(this, 80);
        }
    }
}
