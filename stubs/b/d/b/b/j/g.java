package b.d.b.b.j;

import android.animation.Animator;
import android.animation.TimeInterpolator;

import androidx.collection.SimpleArrayMap;

/**
 * Stand-in for the material library's motion spec: a timing for each named property.
 */
public class g {
  public final SimpleArrayMap<String, h> b = new SimpleArrayMap<>();

  public h a(String name) {
    h timing = b.get(name);
    if (timing == null) {
      throw new IllegalArgumentException("No timing for " + name);
    }
    return timing;
  }

  /** A delay, a duration and an interpolator, applied to an animator. */
  public static class h {
    public final long a;
    public final long b;
    public final TimeInterpolator c;

    public h(long delay, long duration, TimeInterpolator interpolator) {
      a = delay;
      b = duration;
      c = interpolator;
    }

    public void a(Animator animator) {
      animator.setStartDelay(a);
      animator.setDuration(b);
      animator.setInterpolator(c);
    }
  }
}
