package b.d.b.b.r;

import android.content.res.ColorStateList;
import android.graphics.Color;

/**
 * Stand-in for the material library's ripple colours: the given colours, or none.
 */
public class a_2 {
  public static ColorStateList a(ColorStateList rippleColor) {
    return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
  }
}
