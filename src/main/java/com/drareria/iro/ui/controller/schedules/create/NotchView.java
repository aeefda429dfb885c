/*
 * Draws a filled, opaque black triangle pointing down, placed along the view's width by a fraction
 * given to setOffset. onMeasure rebuilds the shared path from the measured height. onDraw shifts
 * the canvas so that the tip lands at that fraction of the width.
 */
package com.drareria.iro.ui.controller.schedules.create;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class NotchView extends View {
	private final Path path = new Path();
	private Paint paint;
	private int notch;
	private float offset;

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
		int w = getMeasuredWidth();
		// This centres the tip on the fraction. With width 400, offset 0.25 and notch 20, the
		// shift is 100 - 10 = 90, so the triangle spans 90 to 110 and its tip is at 100.
		canvas.translate((int) (w * offset) - (notch / 2), 0.0f);
		canvas.drawPath(path, paint);
	}

	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		notch = getMeasuredHeight();
		path.reset();
		// The triangle is as wide and as tall as the view's height. It starts at the origin
		// because reset clears the path.
		path.lineTo(notch, 0.0f);
		path.lineTo(notch / 2, notch);
		path.lineTo(0.0f, 0.0f);
	}

	public void setOffset(float offset) {
		this.offset = offset;
		invalidate();
	}
}
