/*
 * Keeps MainWifiActivity in step with the Wi-Fi radio. Scan-result broadcasts schedule a refresh
 * of the connected network name. State-change broadcasts switch the layouts and, when Wi-Fi turns
 * on, request a scan whose results come back through this same receiver.
 */
package app.mirror.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;

import zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect.MainWifiActivity;

public class WifiStateReceiver extends BroadcastReceiver {
    public final MainWifiActivity activity;

    public WifiStateReceiver(MainWifiActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The name is read 2000 ms later, on a Handler bound to the looper of the thread running
        // onReceive, rather than at once.
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action))
            new Handler().postDelayed(new ScanResultsRunnable(this), 2000);
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
            // A missing extra yields -1, which matches no case; the enabling, disabling and
            // unknown states match none either, so those broadcasts leave the screen unchanged.
            int extraWifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
            switch (extraWifiState) {
                case WifiManager.WIFI_STATE_ENABLED:
                    activity.setDisableLayoutVisibility(activity.wifiOnState);
                    activity.updateWifiState();
                    // Once this scan completes, a SCAN_RESULTS_AVAILABLE_ACTION broadcast takes
                    // the first branch above.
                    activity.wifiManager.startScan();
                    break;
                case WifiManager.WIFI_STATE_DISABLED:
                    activity.setDisableLayoutVisibility(activity.wifiOffState);
                    activity.updateWifiState();
                    break;
            }
        }
    }

    /**
     * Re-enables the bottom and scan layouts, then reads the connection info and shows its SSID; a
     * reported "Home" becomes Home, while a name lacking either quote is shown as given.
     */
    public class ScanResultsRunnable implements Runnable {
        public final WifiStateReceiver receiver;

        public ScanResultsRunnable(WifiStateReceiver receiver) {
            this.receiver = receiver;
        }

        @Override
        public void run() {
            receiver.activity.bottomLayout.setEnabled(true);
            receiver.activity.scanLayout.setEnabled(true);
            receiver.activity.wifiInfo = receiver.activity.wifiManager
                    .getConnectionInfo();
            // Strip the surrounding quotes from the SSID, where it has them
            receiver.activity.wifiName
                    .setText(receiver.activity.wifiInfo.getSSID()
                            .replaceAll("^\"(.*)\"$", "$1")
                    );
            // Logs the same unquoted name that was put into wifiName.
            Log.e(
                    "Wifi ",
                    receiver.activity.wifiInfo.getSSID()
                            .replaceAll("^\"(.*)\"$", "$1")
            );
        }
    }
}
