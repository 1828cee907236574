/*
 * Robolectric tests of ScreenMirrorActivity: the permission request at start, the select and info
 * rows, a launch count kept in shared preferences, and back navigation. All of these are read
 * through Robolectric shadows. Each test builds its own screens through start().
 */
package zenvitec.screenmirroring.mirroring.screentvmirror.mobilescreenconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenMirrorTest {
    private ScreenMirrorActivity start() {
        // Each call runs a full create, start, postCreate and resume, so every call counts as one
        // more launch of the screen.
        return Robolectric.buildActivity(ScreenMirrorActivity.class).setup().get();
    }

    @Test
    public void selectOpensCastSettingsOrToastsWhenNoneCanOpen() {
        ScreenMirrorActivity mirror = start();
        // getLastRequestedPermission gives null if the activity asked for nothing, and this line
        // then throws NullPointerException.
        assertTrue(Arrays.asList(shadowOf(mirror).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_COARSE_LOCATION));
        mirror.findViewById(R.id.ll_select).performClick();
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(mirror).getNextStartedActivity().getAction());

        // With checkActivities(true), Robolectric refuses intents that no declared activity
        // resolves. The same click now cannot open cast settings, and the screen is expected to
        // show a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        mirror.findViewById(R.id.ll_select).performClick();
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoOpensTheInformationScreenWhichShowsItsText() {
        ScreenMirrorActivity mirror = start();
        mirror.findViewById(R.id.ll_info).performClick();
        assertEquals(InformationActivity.class.getName(),
                shadowOf(mirror).getNextStartedActivity().getComponent().getClassName());
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        // android.R.id.content is the frame that holds what setContentView set, and its first
        // child is expected to be the text view.
        ViewGroup content = info.findViewById(android.R.id.content);
        assertEquals(info.getString(R.string.information),
                ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void launchesAreCountedUpToFive() {
        // Each entry is one launch. The sixth launch expects 5 again, so the stored count is
        // expected to stop at five.
        int[] expected = {1, 2, 3, 4, 5, 5};
        for (int count : expected) {
            start();
            // Robolectric resets shared preferences between tests, so in this test the count
            // starts from 0.
            assertEquals(count, RuntimeEnvironment.getApplication()
                    .getSharedPreferences("mypref", Context.MODE_PRIVATE).getInt("repeat_value", 0));
        }
    }

    @Test
    public void backReturnsHomeAndFinishes() {
        ScreenMirrorActivity mirror = start();
        mirror.onBackPressed();
        assertEquals(MainActivityNew.class.getName(),
                shadowOf(mirror).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mirror.isFinishing());
    }
}
