/*
 * Draws a filled black downward-pointing triangle whose width equals the view's measured height,
 * placed at a fraction of the view's width. onMeasure rebuilds the path whenever the height is
 * measured, onDraw shifts the canvas to the offset, and setOffset moves the triangle and requests
 * a redraw.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class NotchView extends View {

    private final Path path = new Path();
    private float offset;
    private Paint paint;
    private int notch;

    public NotchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setARGB(255, 0, 0, 0);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Subtracting half the notch centers the tip on the offset: width 400, offset 0.25 and
        // height 20 give a shift of 100 − 10 = 90, so the tip lands at x 100.
        canvas.translate((int)(getMeasuredWidth() * offset) - notch / 2, 0);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        notch = getMeasuredHeight();
        path.reset();
        path.lineTo(notch, 0);
        path.lineTo(notch / 2, notch);
        path.lineTo(0, 0);
    }

    public void setOffset(float offset) {
        this.offset = offset;
        invalidate();
    }
}
