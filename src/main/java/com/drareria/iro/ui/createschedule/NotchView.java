/*
 * Draws a filled black triangle pointing down. Its width and height both equal the view's measured
 * height. Its apex sits at a fraction of the view's width given by setOffset. The path is rebuilt
 * in onMeasure, and onDraw only shifts the canvas before drawing it.
 */
package com.drareria.iro.ui.createschedule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

public class NotchView extends View {

	private final Path path = new Path();

	private Paint paint;
	private float offset;
	private int notch;

	public NotchView(Context context) {
		super(context);
		init();
	}

	public NotchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public NotchView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public NotchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init() {
		paint = new Paint();
		// Fully opaque black.
		paint.setARGB(255, 0, 0, 0);
		paint.setStyle(Paint.Style.FILL);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Centres the triangle on the offset point: width 400, offset 0.25 and height 20 shift it
		// by 100 - 10 = 90, so its apex lands at x = 100.
		canvas.translate((int) (getMeasuredWidth() * offset) - notch / 2, 0);
		canvas.drawPath(path, paint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The triangle's size comes from the height, and notch / 2 is integer division, so odd
		// heights put the apex half a pixel left of centre.
		notch = getMeasuredHeight();
		path.reset();
		path.lineTo(notch, 0);
		path.lineTo(notch / 2, notch);
		path.lineTo(0, 0);
	}

	public void setOffset(float offset) {
		this.offset = offset;
		// Only a redraw is needed, since the path does not depend on the offset.
		invalidate();
	}
}
