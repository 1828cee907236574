package b.d.b.a.a;

/**
 * Stand-in for an AdMob-style ad listener: a() when the ad closes, d() when it opens, e() when it
 * has loaded.
 */
public abstract class b_2 {
  public void a() {}

  public void d() {}

  public void e() {}
}
