/*
 * Draws a rectangle in the centre of the view on every draw pass, after the base drawing runs. Its
 * size comes from the remote minute width and height dimensions, and it uses a default Paint.
 */
package com.drareria.iro.ui.controller.remote.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;

public class SnappyRecyclerView extends DrareriaRecyclerView {
	private Paint lensPaint = new Paint();

	@Override public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int lensw = getResources().getDimensionPixelSize(R.dimen.remote_minute_width);
		int lensh = getResources().getDimensionPixelSize(R.dimen.remote_minute_height);
		int mx = getWidth() / 2;
		int my = getHeight() / 2;
		// Each half is found with integer division, so an odd width such as 61 px gives 30 px on
		// each side and a rectangle 60 px wide.
		canvas.drawRect(new Rect(mx - lensw / 2, my - lensh / 2, mx + lensw / 2, my + lensh / 2), lensPaint);
	}

	protected SnappyRecyclerView(Context context) {
		super(context, null);
	}
}
