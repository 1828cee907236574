package b.d.b.a.a;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for an AdMob-style interstitial. There is no ad service here: loading marks the ad
 * loaded, showing a loaded ad tells the listener it opened and was closed, as a person closing it.
 */
public class i {
  public final a_2 delegate = new a_2();
  public String b;
  public b_2 c;

  public i(Context context) {}

  public void a(String adUnitId) {
    b = adUnitId;
  }

  public void a(b_2 listener) {
    c = listener;
  }

  public boolean a() {
    return delegate.a;
  }

  public class a_2 {
    public boolean a;

    public void a(Bundle payload) {
      a = true;
      if (c != null) {
        c.e();
      }
    }

    public void c() {
      if (!a) {
        return;
      }
      a = false;
      if (c != null) {
        c.d();
        c.a();
      }
    }
  }
}
