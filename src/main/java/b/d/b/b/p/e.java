/*
 * Drives a floating action button's shadow and icon animations. The constructor pairs six
 * drawable-state sets with short ValueAnimators that move h's shadow size toward a per-state
 * target built from m, n and o. a(int[]) then starts the animator of the first set matching the
 * button's state and cancels the one before it. Separately, a(float, Matrix) builds the icon scale
 * matrix, a(g, ...) joins alpha, scale and icon-matrix animators into one set, and g() pushes h's
 * padding onto the button.
 */
package b.d.b.b.p;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.StateSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import b.d.b.b.j.g;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the state of a FloatingActionButton and animates between its drawable states.
 */
public class e {
  public static final TimeInterpolator A = new FastOutLinearInInterpolator();

  /**
   * State sets are tried in registration order, so the more specific sets come first; B catches a
   * pressed, enabled button before F could.
   */
  public static final int[] B = {
    android.R.attr.state_pressed, android.R.attr.state_enabled
  };
  public static final int[] C = {
    android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled
  };
  public static final int[] D = {
    android.R.attr.state_focused, android.R.attr.state_enabled
  };
  public static final int[] E = {
    android.R.attr.state_hovered, android.R.attr.state_enabled
  };
  public static final int[] F = {android.R.attr.state_enabled};
  /**
   * G is empty and so matches every state, including a disabled button; anything registered after
   * it could never match.
   */
  public static final int[] G = new int[0];

  public g c;

  public g d_3;

  public g e_3;

  public g f;

  /**
   * Shadow targets: m alone when enabled, m + n for hover or focus, and m + o when pressed.
   */
  public float m;
  public float n;
  public float o;

  public ArrayList<Animator.AnimatorListener> r;
  public ArrayList<Animator.AnimatorListener> s;

  public int animState = 0;

  public Animator b_4;

  public int maxImageSize;
  public float q = 1.0F;
  public float i;

  public final b.d.b.b.q.e t;
  public final b.d.b.b.s.b_2 u;

  public Drawable j;
  public Drawable k;

  public b.d.b.b.s.a_2 h;

  public Drawable l;

  /**
   * Reused by g(), and w, x and y by a(float, Matrix), so these calls allocate nothing.
   */
  public final Rect tmpRect = new Rect();
  public final RectF w = new RectF();
  public final RectF x = new RectF();
  public final Matrix y = new Matrix();

  public final b.d.b.b.q.c_2 g;

  public ViewTreeObserver.OnPreDrawListener z;

  public e(
      b.d.b.b.q.e view,
      b.d.b.b.s.b_2 shadowViewDelegate) {
    this.t = view;
    this.u = shadowViewDelegate;
    g = new b.d.b.b.q.c_2();
    g.a(
        B,
        a(new c_2()));
    g.a(
        C,
        a(new b_2()));
    g.a(
        D,
        a(new b_2()));
    g.a(
        E,
        a(new b_2()));
    g.a(
        F,
        a(new e_2()));
    g.a(G,
        a(new a_2()));
    i = this.t.getRotation();
  }

  public void a(ColorStateList rippleColor) {
    if (k != null) {
      // k is tinted with the color list converted by b.d.b.b.r.a_2.a; with no k the call does
      // nothing.
      DrawableCompat.setTintList(k, b.d.b.b.r.a_2.a(rippleColor));
    }
  }

  public float a() {
    return m;
  }

  public void a(float elevation, float pressedTranslationZ, float hoveredTranslationZ) {
  }

  public void d() {
  }

  public void b(Rect padding) {
  }

  /**
   * Called with the button's drawable state; a repeated match returns early, so the running shadow
   * animation is not restarted. For example, {pressed, enabled, focused} matches B and targets m +
   * o, while a disabled state matches only G and targets 0.
   */
  public void a(int[] state) {
    b.d.b.b.q.c_2 stateAnimator = g;
    b.d.b.b.q.c_2.b_2 match = null;
    // Find the first registered state set that matches the given drawable state
    for (int index = 0, size = stateAnimator.a.size(); index < size; index++) {
      b.d.b.b.q.c_2.b_2 candidate = stateAnimator.a.get(index);
      if (StateSet.stateSetMatches(candidate.a, state)) {
        match = candidate;
        break;
      }
    }
    b.d.b.b.q.c_2.b_2 lastMatch = stateAnimator.b;
    if (match == lastMatch) {
      return;
    }
    // The previous animator is cancelled before the new one starts, so two never drive the shadow
    // at once.
    if (lastMatch != null && stateAnimator.c != null) {
      stateAnimator.c.cancel();
      stateAnimator.c = null;
    }
    stateAnimator.b = match;
    if (match != null) {
      stateAnimator.c = match.b;
      stateAnimator.c.start();
    }
  }

  /**
   * end() jumps the running animator to its final value and fires its end callbacks, so the shadow
   * lands on that state's target.
   */
  public void c() {
    b.d.b.b.q.c_2 stateAnimator = g;
    if (stateAnimator.c != null) {
      stateAnimator.c.end();
      stateAnimator.c = null;
    }
  }

  /**
   * While hidden this is true only if animState is 2. While visible it is true unless animState is
   * 1. At 0 it simply follows visibility.
   */
  public boolean b() {
    if (t.getVisibility() != View.VISIBLE) {
      return animState == 2;
    } else {
      return animState != 1;
    }
  }

  public final void a(float scale) {
    q = scale;
    Matrix matrix = this.y;
    a(scale, matrix);
    t.setImageMatrix(matrix);
  }

  /**
   * The matrix is reset first, so a missing drawable or a maxImageSize of 0 leaves it at identity.
   */
  public final void a(float scale, Matrix matrix) {
    matrix.reset();

    Drawable drawable = t.getDrawable();
    if (drawable == null || maxImageSize == 0) {
      return;
    }

    final RectF drawableBounds = this.w;
    final RectF viewBounds = this.x;
    drawableBounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    viewBounds.set(0, 0, maxImageSize, maxImageSize);

    // Example: a 24x24 drawable, maxImageSize 48, scales by 2, then a scale of 0.5 about (24, 24)
    // brings it back to 24 px, centred.
    matrix.setRectToRect(drawableBounds, viewBounds, Matrix.ScaleToFit.CENTER);

    // Scaling about the centre of the maxImageSize box keeps the icon centred while it shrinks or
    // grows.
    matrix.postScale(scale, scale, maxImageSize / 2f, maxImageSize / 2f);
  }

  public void a(Rect rect) {
    h.getPadding(rect);
  }

  /**
   * a(Rect) fills the padding from h before b(Rect) may adjust it. The result is stored as the
   * button's shadowPadding and, with imagePadding added, as its view padding. u must be a
   * FloatingActionButton.b_2, or the cast throws.
   */
  public final void g() {
    Rect padding = tmpRect;
    a(padding);
    b(padding);
    FloatingActionButton.b_2 delegate = (FloatingActionButton.b_2) u;
    // The button padding adds imagePadding to each side. For example, a padding of 4 with an
    // imagePadding of 8 gives 12.
    delegate.button.shadowPadding.set(padding.left, padding.top, padding.right, padding.bottom);
    FloatingActionButton button = delegate.button;
    int extraPadding = button.imagePadding;
    button.setPadding(
        padding.left + extraPadding,
        padding.top + extraPadding,
        padding.right + extraPadding,
        padding.bottom + extraPadding);
  }

  /**
   * Each state animator runs from 0 to 1 over 100 ms. The f listener is added both as update
   * listener, to blend the shadow, and as lifecycle listener, to settle it at the end.
   */
  public final ValueAnimator a(final f listener) {
    final ValueAnimator animator = new ValueAnimator();
    animator.setInterpolator(A);
    animator.setDuration(100L);
    animator.addListener(listener);
    animator.addUpdateListener(listener);
    animator.setFloatValues(0f, 1f);
    return animator;
  }

  /**
   * Alpha and the X and Y scales animate from their current values to the given targets, and the
   * icon matrix to the one for iconScale; each animator is passed to spec's entry for its key.
   */
  public final AnimatorSet a(
      g spec,
      float opacity,
      float scale,
      float iconScale) {
    final List<Animator> animators = new ArrayList<>();

    ObjectAnimator opacityAnimator = ObjectAnimator.ofFloat(t, View.ALPHA, opacity);
    spec.a("opacity").a(opacityAnimator);
    animators.add(opacityAnimator);

    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(t, View.SCALE_X, scale);
    spec.a("scale").a(scaleXAnimator);
    animators.add(scaleXAnimator);

    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(t, View.SCALE_Y, scale);
    spec.a("scale").a(scaleYAnimator);
    animators.add(scaleYAnimator);

    // y is overwritten here, so it is copied into a new Matrix; later writes to y then cannot
    // change this animator's end value.
    a(iconScale, y);

    ObjectAnimator iconScaleAnimator =
        ObjectAnimator.ofObject(
            t, new b.d.b.b.j.e(), new b.d.b.b.j.f(), new Matrix(y));
    spec.a("iconScale").a(iconScaleAnimator);
    animators.add(iconScaleAnimator);

    AnimatorSet set = new AnimatorSet();
    set.playTogether(animators);
    return set;
  }

  /**
   * Animates h's shadow size from where it stands on the first frame to the state's target d().
   */
  public abstract class f extends AnimatorListenerAdapter
      implements ValueAnimator.AnimatorUpdateListener {

    /**
     * a is set on the first frame so that b captures the starting shadow only once per run; c is
     * the target from d().
     */
    public boolean a;
    public float b;
    public float c;

    public f() {}

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
      if (!a) {
        b = h.getShadowSize();
        c = d();
        a = true;
      }
      // Linear blend by fraction: going from 6 to a target of 12, a fraction of 0.5 gives 6 + 6 *
      // 0.5 = 9.
      h.setShadowSize(b + (c - b) * animation.getAnimatedFraction());
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      // Snaps exactly to the target and clears a, so the next run re-reads its starting shadow.
      h.setShadowSize(c);
      a = false;
    }

    public abstract float d();
  }

  public interface d {}

  public class c_2 extends f {
    public c_2() {
      super();
    }

    @Override
    public float d() {
      return m + o;
    }
  }

  public class b_2 extends f {
    public b_2() {
      super();
    }

    @Override
    public float d() {
      return m + n;
    }
  }

  public class e_2 extends f {
    public e_2() {
      super();
    }

    @Override
    public float d() {
      return m;
    }
  }

  /**
   * Target for any state no other set matches, such as a disabled button: the shadow goes to 0.
   */
  public class a_2 extends f {
    public a_2() {
      super();
    }

    @Override
    public float d() {
      return 0f;
    }
  }

  public boolean e() {
    return true;
  }

  /**
   * Always false in layout edit mode, whatever ViewCompat.isLaidOut returns.
   */
  public final boolean f() {
    return ViewCompat.isLaidOut(t) && !t.isInEditMode();
  }
}
