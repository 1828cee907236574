package b.d.b.b.j;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/**
 * Stand-in for the material library's matrix evaluator: interpolates each of the nine values.
 */
public class f implements TypeEvaluator<Matrix> {
  public final float[] startValues = new float[9];
  public final float[] endValues = new float[9];
  public final Matrix result = new Matrix();

  @Override
  public Matrix evaluate(float fraction, Matrix start, Matrix end) {
    start.getValues(startValues);
    end.getValues(endValues);
    for (int i = 0; i < 9; i++) {
      endValues[i] = startValues[i] + (endValues[i] - startValues[i]) * fraction;
    }
    result.setValues(endValues);
    return result;
  }
}
