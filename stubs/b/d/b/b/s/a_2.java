package b.d.b.b.s;

import android.graphics.Rect;

/**
 * Stand-in for the material library's shadow drawable: a shadow size and the padding it needs.
 * It draws nothing.
 */
public class a_2 {
  public float shadowSize;

  public float getShadowSize() {
    return shadowSize;
  }

  public void setShadowSize(float size) {
    shadowSize = size;
  }

  public boolean getPadding(Rect padding) {
    // All four sides get ceil(size), so 4.2 gives 5; the library's drawable pads top and bottom
    // more than the sides.
    int size = (int) Math.ceil(shadowSize);
    padding.set(size, size, size, size);
    return size > 0;
  }
}
