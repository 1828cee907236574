package b.d.b.b.j;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/**
 * Stand-in for the material library's property of an ImageView's image matrix.
 */
public class e extends Property<ImageView, Matrix> {
  public final Matrix matrix = new Matrix();

  public e() {
    super(Matrix.class, "imageMatrixProperty");
  }

  @Override
  public void set(ImageView view, Matrix matrix) {
    view.setImageMatrix(matrix);
  }

  @Override
  public Matrix get(ImageView view) {
    matrix.set(view.getImageMatrix());
    return matrix;
  }
}
