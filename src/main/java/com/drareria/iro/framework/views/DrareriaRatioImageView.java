/*
 * Makes an image view's height a fixed fraction of its width. The ratio is read once from the
 * layout attributes, and each measure pass keeps the width the parent gave and replaces the
 * height.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.drareria.iro.R;

/**
 * An image view whose height follows its width by a fixed ratio (app:ratio = height / width,
 * 16:9 unless set).
 */
public class DrareriaRatioImageView extends AppCompatImageView {
    private final float ratio;

    public DrareriaRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrareriaRatioImageView);
        // The default is 9/16 = 0.5625, so a view 320 px wide is measured 180 px tall.
        ratio = a.getFloat(R.styleable.DrareriaRatioImageView_ratio, 9f / 16f);
        a.recycle();
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, Math.round(width * ratio));
    }
}
