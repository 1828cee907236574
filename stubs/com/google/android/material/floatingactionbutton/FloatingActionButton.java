package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Rect;

/**
 * Stand-in for the material library's floating action button: the shadow padding, the image
 * padding and the shadow delegate that the state manager reads.
 */
public class FloatingActionButton extends b.d.b.b.q.e {
  public final Rect shadowPadding = new Rect();
  public int imagePadding;

  public FloatingActionButton(Context context) {
    // Unlike the library's button, nothing sets a background, elevation or size here; it stays a
    // bare image button.
    super(context);
  }

  public static class b_2 implements b.d.b.b.s.b_2 {
    public final FloatingActionButton button;

    public b_2(FloatingActionButton button) {
      this.button = button;
    }
  }
}
