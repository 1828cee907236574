package b.d.b.b.j;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/**
 * Stand-in for the material library's matrix evaluator: interpolates each of the nine values.
 */
public class f implements TypeEvaluator<Matrix> {
  public final float[] a = new float[9];
  public final float[] b = new float[9];
  public final Matrix c = new Matrix();

  @Override
  public Matrix evaluate(float fraction, Matrix start, Matrix end) {
    start.getValues(a);
    end.getValues(b);
    for (int i = 0; i < 9; i++) {
      b[i] = a[i] + (b[i] - a[i]) * fraction;
    }
    c.setValues(b);
    return c;
  }
}
