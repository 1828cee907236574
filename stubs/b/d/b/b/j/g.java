package b.d.b.b.j;

import android.animation.Animator;
import android.animation.TimeInterpolator;

import androidx.collection.SimpleArrayMap;

/**
 * Stand-in for the material library's motion spec: a timing for each named property.
 */
public class g {
  public final SimpleArrayMap<String, Timing> timings = new SimpleArrayMap<>();

  public Timing a(String name) {
    Timing timing = timings.get(name);
    if (timing == null) {
      throw new IllegalArgumentException("No timing for " + name);
    }
    return timing;
  }

  /** A delay, a duration and an interpolator, applied to an animator. */
  public static class Timing {
    public final long delay;
    public final long duration;
    public final TimeInterpolator interpolator;

    public Timing(long delay, long duration, TimeInterpolator interpolator) {
      this.delay = delay;
      this.duration = duration;
      this.interpolator = interpolator;
    }

    /**
     * The library's timing also sets repeat count and mode on a ValueAnimator; this one sets only
     * delay, duration and interpolator.
     */
    public void a(Animator animator) {
      animator.setStartDelay(delay);
      animator.setDuration(duration);
      animator.setInterpolator(interpolator);
    }
  }
}
