/*
 * Robolectric tests of the home screen and the exit screen. Each test gets a freshly set-up
 * MainActivityNew, clicks views or advances the main looper, then reads started intents, ad fields
 * or list rows. Launches are read in order from the shadow's started-activity queue.
 */
package zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.mirror.listeners.AdMobEventListener;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect.Splashexitmatrixapps34.activities.Splash2Activity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A field initializer runs per test instance, so every test starts from a newly resumed home
     * screen and a fresh launch queue.
     */
    private final MainActivityNew home = Robolectric.buildActivity(MainActivityNew.class).setup().get();

    private String nextStarted() {
        // This takes the oldest unread started intent, so successive calls read launches in order.
        // It throws NullPointerException when none is left.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void entriesOpenTheirScreensThenShowTheLoadedAdWhichReloadsOnClose() {
        // The counter is a one-element array because the anonymous class below can change an array
        // slot but not a captured local.
        int[] opened = {0};
        home.adManager.a(new AdMobEventListener(home) {
            @Override
            public void d() {
                opened[0]++;
            }
        });
        // a() is checked before each click. The test needs it true again for the second click even
        // though the first click already reached d.
        assertTrue(home.adManager.a());
        home.findViewById(R.id.button1).performClick();
        assertEquals(ScreenMirrorActivity.class.getName(), nextStarted());
        assertEquals(1, opened[0]);
        assertTrue(home.adManager.a());
        home.findViewById(R.id.button2).performClick();
        assertEquals(MainWifiActivity.class.getName(), nextStarted());
        assertEquals(2, opened[0]);
    }

    @Test
    public void backArrowAndBackOpenTheExitScreen() {
        home.findViewById(R.id.back).performClick();
        assertEquals(Splash2Activity.class.getName(), nextStarted());
        // Back is expected to launch the exit screen as well and to finish home. The arrow's
        // launch was already taken off the queue above.
        home.onBackPressed();
        assertEquals(Splash2Activity.class.getName(), nextStarted());
        assertTrue(home.isFinishing());
    }

    @Test
    public void interstitialIsShownSixSecondsAfterResumeAndItsDismissalSetsAdShown() {
        // 5.9 s of looper time leaves adShown false, and 0.2 s more sets it. The show is therefore
        // due between 5.9 and 6.1 s after setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertFalse(home.adShown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(home.adShown);
        // After the dismissal, an ad is expected to be loaded again.
        assertTrue(home.interstitialAd.isAdLoaded());
    }

    @Test
    public void exitScreenListsTheAppsWithNameAndPlaceholderLogo() {
        Splash2Activity exit = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        ListView list = exit.findViewById(R.id.list_apps);
        // Passing null as the convert view means no old row is reused for row 0.
        View row = list.getAdapter().getView(0, null, list);
        TextView name = row.findViewById(R.id.txtname);
        assertEquals(exit.getString(R.string.app_name), name.getText().toString());
        // A TextView scrolls as a marquee only while selected, and the name is expected to be
        // selected.
        assertTrue(name.isSelected());
        ImageView logo = row.findViewById(R.id.imglogo);
        // The placeholder is the launcher icon, a solid square of 0xFF1E88E5.
        assertEquals(0xFF1E88E5, ((BitmapDrawable) logo.getDrawable()).getBitmap().getPixel(1, 1));
    }
}
