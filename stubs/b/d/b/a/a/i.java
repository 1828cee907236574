package b.d.b.a.a;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for an AdMob-style interstitial. There is no ad service here: loading marks the ad
 * loaded, showing a loaded ad tells the listener it opened and was closed, as a person closing it.
 */
public class i {
  public final a_2 delegate = new a_2();
  public String adUnitId;
  public b_2 listener;

  public i(Context context) {}

  public void a(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void a(b_2 listener) {
    this.listener = listener;
  }

  public boolean a() {
    return delegate.loaded;
  }

  public class a_2 {
    public boolean loaded;

    /**
     * Ignores the payload and always succeeds at once, where the real AdMob interstitial loads
     * over the network later and may fail.
     */
    public void a(Bundle payload) {
      loaded = true;
      if (listener != null) {
        listener.e();
      }
    }

    public void c() {
      if (!loaded) {
        return;
      }
      loaded = false;
      if (listener != null) {
        listener.d();
        listener.a();
      }
    }
  }
}
