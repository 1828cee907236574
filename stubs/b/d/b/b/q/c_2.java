package b.d.b.b.q;

import android.animation.ValueAnimator;

import java.util.ArrayList;

/**
 * Stand-in for the material library's state list animator: the entries in the order they were
 * added, the last matched entry and the running animator.
 */
public class c_2 {
  public final ArrayList<b_2> a = new ArrayList<>();
  public b_2 b;
  public ValueAnimator c;

  /**
   * Only records entries; unlike the library's animator, nothing here matches state sets or starts
   * an animator.
   */
  public void a(int[] states, ValueAnimator animator) {
    a.add(new b_2(states, animator));
  }

  /** A state set and the animator that runs when it matches. */
  public static class b_2 {
    public final int[] a;
    public final ValueAnimator b;

    public b_2(int[] states, ValueAnimator animator) {
      a = states;
      b = animator;
    }
  }
}
