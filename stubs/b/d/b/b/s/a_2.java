package b.d.b.b.s;

import android.graphics.Rect;

/**
 * Stand-in for the material library's shadow drawable: a shadow size and the padding it needs.
 * It draws nothing.
 */
public class a_2 {
  public float a;

  public float getShadowSize() {
    return a;
  }

  public void setShadowSize(float size) {
    a = size;
  }

  public boolean getPadding(Rect padding) {
    int size = (int) Math.ceil(a);
    padding.set(size, size, size, size);
    return size > 0;
  }
}
