package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Rect;

/**
 * Stand-in for the material library's floating action button: the shadow padding m, the extra
 * padding j_2 and the shadow delegate that the state manager reads.
 */
public class FloatingActionButton extends b.d.b.b.q.e {
  public final Rect m = new Rect();
  public int j_2;

  public FloatingActionButton(Context context) {
    super(context);
  }

  public static class b_2 implements b.d.b.b.s.b_2 {
    public final FloatingActionButton this$0;

    public b_2(FloatingActionButton button) {
      this$0 = button;
    }
  }
}
