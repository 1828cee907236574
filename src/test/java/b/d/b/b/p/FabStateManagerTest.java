/*
 * Robolectric tests that drive an e built around a FloatingActionButton and its b_2 delegate. Each
 * test feeds the manager state sets, scales or padding and reads back the shadow size of h, the
 * button's paddings and the mapping held in y. The instance initializer gives every test the same
 * h, m, n and o before any call.
 */
package b.d.b.b.p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FabStateManagerTest {
    private static final int[] PRESSED = {android.R.attr.state_pressed, android.R.attr.state_enabled};

    private final FloatingActionButton button = new FloatingActionButton(RuntimeEnvironment.getApplication());
    /**
     * JUnit builds a new instance of this class for each test method, so every test gets a fresh
     * button and manager with no animator left over.
     */
    private final e manager = new e(button, new FloatingActionButton.b_2(button));

    {
        // With m = 2, n = 4 and o = 6, each expected size below reads as a sum: 8 is m + o, 6 is m
        // + n and 2 is m alone.
        manager.h = new b.d.b.b.s.a_2();
        manager.m = 2;
        manager.n = 4;
        manager.o = 6;
    }

    private void idle() {
        // This advances the main looper's clock by 300 ms and runs the frames due in that time, so
        // an animation no longer than that reaches its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void pressedStateAnimatesTheShadowToElevationPlusPressedAndIsNotRestarted() {
        manager.a(PRESSED);
        idle();
        assertEquals(8f, manager.h.getShadowSize(), 0.001f);
        // The size is reset by hand, and the same state set is then fed again. It must stay 0, so
        // a repeated identical set is expected to start nothing.
        manager.h.setShadowSize(0);
        manager.a(PRESSED);
        idle();
        assertEquals(0f, manager.h.getShadowSize(), 0.001f);

        // The test expects focused plus enabled to give 6, that is m + n.
        manager.a(new int[] {android.R.attr.state_focused, android.R.attr.state_enabled});
        idle();
        assertEquals(6f, manager.h.getShadowSize(), 0.001f);
    }

    @Test
    public void jumpToEndSetsTheTargetAtOnce() {
        manager.h.setShadowSize(5);
        manager.a(new int[] {android.R.attr.state_enabled});
        manager.c();
        // There is no looper idle here, so 2 (m) must be in place as soon as c() returns. Starting
        // from 5 shows the value was set, not left alone.
        assertEquals(2f, manager.h.getShadowSize(), 0.001f);
        assertNull(manager.g.c);
        // The test expects an empty state set, followed by c(), to give 0.
        manager.a(new int[0]);
        manager.c();
        assertEquals(0f, manager.h.getShadowSize(), 0.001f);
    }

    @Test
    public void paddingIsTheShadowPaddingPlusTheExtraPadding() {
        manager.h.setShadowSize(4);
        button.imagePadding = 8;
        manager.g();
        // The drawable pads ceil(4) = 4 on every side. The test expects that Rect in shadowPadding
        // and 4 + 8 = 12 as the button's left and bottom padding.
        assertEquals(new Rect(4, 4, 4, 4), button.shadowPadding);
        assertEquals(12, button.getPaddingLeft());
        assertEquals(12, button.getPaddingBottom());
    }

    @Test
    public void iconScaleShrinksTheDrawableAboutTheCentre() {
        ShapeDrawable icon = new ShapeDrawable();
        icon.setIntrinsicWidth(24);
        icon.setIntrinsicHeight(24);
        button.setImageDrawable(icon);
        manager.maxImageSize = 48;
        manager.a(0.5f);
        // These are the icon's own bounds, mapped through y. The expected 12..36 is a 24-unit box
        // centred in 48, since (48 - 24) / 2 = 12.
        RectF bounds = new RectF(0, 0, 24, 24);
        manager.y.mapRect(bounds);
        assertEquals(new RectF(12, 12, 36, 36), bounds);
    }
}
