package b.d.b.b.q;

import android.content.Context;
import android.widget.ImageButton;

/**
 * Stand-in for the material library's image button that a floating action button is built on.
 */
public class e extends ImageButton {
  public e(Context context) {
    super(context);
  }
}
