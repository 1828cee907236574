/*
 * Robolectric tests of MainWifiActivity against Robolectric's WifiManager: the wifi checkbox and
 * turn-on button, wifi-state and scan-result broadcasts, the pulsing ring, back navigation, and a
 * start with an SSID holding a percent sign. Broadcasts are sent from the activity itself and
 * reach their receivers only when the main looper runs, so each send is followed by idle. The
 * controller is kept so one test can take the screen through destroy.
 */
package zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect;

import static android.content.Context.WIFI_SERVICE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WifiTest {
    /**
     * setup runs up to resume before any test code, so each test starts from a shown screen with
     * Robolectric's wifi enabled.
     */
    private final ActivityController<MainWifiActivity> controller =
            Robolectric.buildActivity(MainWifiActivity.class).setup();
    private final MainWifiActivity wifi = controller.get();

    private void idle(long millis) {
        // Runs posted work due within the given time. idle(0) runs only what is already due, such
        // as a pending broadcast receiver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void checkboxAndButtonSwitchWifiAndTheOverlay() {
        // This is the label expected before any connection info is set.
        assertEquals("Waiting...", wifi.wifiName.getText().toString());
        // Wifi starts enabled, so this click unchecks the box. It is expected to turn wifi off and
        // show the disable overlay.
        wifi.checkWifi.performClick();
        assertFalse(wifi.wifiManager.isWifiEnabled());
        assertEquals(View.VISIBLE, wifi.layoutDisable.getVisibility());
        wifi.turnOnWifi.performClick();
        assertTrue(wifi.wifiManager.isWifiEnabled());
        assertEquals(View.GONE, wifi.layoutDisable.getVisibility());
    }

    @Test
    public void stateBroadcastsUpdateTheScreenAndTheRingPulses() {
        // Records the ring's alpha before any looper time passes; after 400 ms it is expected to
        // be lower.
        float alpha = wifi.circleBorder.getAlpha();
        idle(400);
        assertTrue(wifi.circleBorder.getAlpha() < alpha);

        // The manager's state is changed before each broadcast so both agree, whichever one the
        // receiver reads.
        wifi.wifiManager.setWifiEnabled(false);
        wifi.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        idle(0);
        // This is the label expected in the disabled state, spelt as the screen shows it.
        assertEquals("No Connected", wifi.wifiName.getText().toString());
        assertEquals(View.VISIBLE, wifi.layoutDisable.getVisibility());
        assertFalse(wifi.checkWifi.isChecked());

        wifi.wifiManager.setWifiEnabled(true);
        wifi.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        idle(0);
        assertEquals("Waiting...", wifi.wifiName.getText().toString());
        assertEquals(View.GONE, wifi.layoutDisable.getVisibility());
        assertTrue(wifi.checkWifi.isChecked());
    }

    @Test
    public void scanResultsShowTheNetworkAndEnableTheLinks() {
        // WifiInfo.Builder.setSsid takes the name as raw bytes, here UTF-8.
        shadowOf(wifi.wifiManager).setConnectionInfo(
                new WifiInfo.Builder().setSsid("Home".getBytes(StandardCharsets.UTF_8)).build());
        wifi.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // scanLayout is still expected disabled at 1.9 s and enabled with the name by 2.1 s, so
        // the update is due between the two.
        idle(1900);
        assertFalse(wifi.scanLayout.isEnabled());
        idle(200);
        assertEquals("Home", wifi.wifiName.getText().toString());
        assertTrue(wifi.bottomLayout.isEnabled());
        assertTrue(wifi.scanLayout.isEnabled());

        wifi.bottomLayout.performClick();
        // This string is the value of Settings.ACTION_WIFI_SETTINGS.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(wifi).getNextStartedActivity().getAction());
        wifi.scanLayout.performClick();
        assertEquals(WifiSecurityActivity.class.getName(),
                shadowOf(wifi).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backArrowAndBackReturnHome() {
        wifi.findViewById(R.id.back).performClick();
        assertEquals(MainActivityNew.class.getName(),
                shadowOf(wifi).getNextStartedActivity().getComponent().getClassName());
        wifi.onBackPressed();
        assertEquals(MainActivityNew.class.getName(),
                shadowOf(wifi).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wifi.isFinishing());
        // The ring stops pulsing once the screen is destroyed.
        controller.pause().stop().destroy();
        // Alpha is taken after destroy. The zero delta demands an exact match 400 ms later, so any
        // animation still running would fail the check.
        float alpha = wifi.circleBorder.getAlpha();
        idle(400);
        assertEquals(alpha, wifi.circleBorder.getAlpha(), 0f);
    }

    @Test
    public void opensWithANetworkNameHoldingAPercentSign() {
        // The screen is built but not set up, so connection info can be placed on its WifiManager
        // before setup runs onCreate.
        ActivityController<MainWifiActivity> other = Robolectric.buildActivity(MainWifiActivity.class);
        shadowOf((WifiManager) other.get().getSystemService(WIFI_SERVICE)).setConnectionInfo(
                new WifiInfo.Builder().setSsid("50% off".getBytes(StandardCharsets.UTF_8)).build());
        // Setup must finish without throwing for this name, and the label is still expected to
        // read Waiting... right after start.
        assertEquals("Waiting...", other.setup().get().wifiName.getText().toString());
    }
}
