package b.d.b.a.a;

import android.os.Bundle;

/**
 * Stand-in for an AdMob-style ad request: its payload is a Bundle of extras.
 */
public class d {
  public final Bundle a;

  public d(a_2 builder) {
    a = builder.extras;
  }

  public static class a_2 {
    public final Bundle extras = new Bundle();

    public d a() {
      return new d(this);
    }
  }
}
