package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for a circular progress bar (no registry here serves it): progress out of 100, drawn
 * as an arc.
 */
public class CircleProgressBar extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bounds = new RectF();
  private int progress;

  public CircleProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    // attrs is ignored and the colour is fixed, unlike the library's bar, which reads its style
    // and colours from XML.
    paint.setColor(Color.parseColor("#55b3e5"));
  }

  public int getProgress() {
    return progress;
  }

  public void setProgress(int progress) {
    this.progress = Math.max(0, Math.min(100, progress));
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    bounds.set(0, 0, getWidth(), getHeight());
    canvas.drawArc(bounds, -90, 360f * progress / 100, true, paint);
  }
}
