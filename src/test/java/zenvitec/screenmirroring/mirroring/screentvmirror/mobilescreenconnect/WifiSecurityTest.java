/*
 * Robolectric tests of WifiSecurityActivity's two phases: a rudder animation on the main looper,
 * then a scan timer. The timer's ticks keep real time, so they are drained with real sleeps.
 * afterRudder must run before runTicks, because the timer starts only once the rudder is done. The
 * controller is kept so a test can take the finished screen through destroy.
 */
package zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WifiSecurityTest {
    private final ActivityController<WifiSecurityActivity> controller =
            Robolectric.buildActivity(WifiSecurityActivity.class).setup();
    private final WifiSecurityActivity scan = controller.get();

    /** Lets the rudder turn its three times; the scan timer then starts. */
    private void afterRudder() {
        // 4.6 s of looper time covers the three turns. The checks confirm the rudder has handed
        // over to the scan bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4600));
        assertTrue(scan.scanning);
        assertEquals(View.GONE, scan.rudderImage.getVisibility());
        assertEquals(View.VISIBLE, scan.mainScanBar.getVisibility());
    }

    /** Runs the timer's ticks, which it posts to the main thread, for up to the given time. */
    private void runTicks(long millis) throws InterruptedException {
        // The loop uses real time, not looper time, because the timer runs on its own clock. It
        // sleeps 20 ms and then runs whatever the timer posted.
        long end = System.currentTimeMillis() + millis;
        // The loop stops as soon as the activity finishes, so the given time is only an upper
        // bound. A scan that never ends costs the full wait.
        while (!scan.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void scanRunsThroughTheFourStepsToOneHundredAndFinishes() throws InterruptedException {
        assertEquals(View.GONE, scan.scanBar1.getVisibility());
        afterRudder();
        runTicks(30000);
        assertTrue(scan.isFinishing());
        // Once the finished screen is destroyed, its timer ticks no more.
        controller.pause().stop().destroy();
        // Waits 300 ms of real time and drains the looper again, so any tick still arriving would
        // show in the values checked next.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, scan.scanProgress);
        assertEquals(100, scan.progressBar.getProgress());
        for (View step : new View[] {scan.scanBar1, scan.scanBar2, scan.scanBar3,
                scan.okImage, scan.okImage1, scan.okImage2, scan.okImage3}) {
            assertEquals(View.VISIBLE, step.getVisibility());
        }
        // After all four steps, only processImage3 is expected hidden.
        assertEquals(View.GONE, scan.processImage3.getVisibility());
    }

    @Test
    public void backButtonStopsTheTimerAndLeaves() throws InterruptedException {
        afterRudder();
        // Gives about 1.5 s of ticks so the scan is part way through when back is pressed.
        runTicks(1500);
        scan.backButton.performClick();
        assertFalse(scan.scanning);
        assertTrue(scan.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // The progress is read once the click's posted work has run. 300 ms later it must be the
        // same, showing that no tick arrived.
        int progress = scan.progressBar.getProgress();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(progress, scan.progressBar.getProgress());
    }
}
