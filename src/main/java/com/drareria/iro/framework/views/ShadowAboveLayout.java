/*
 * Draws a vertical gradient strip just above the first child before the children themselves are
 * drawn. The strip's bottom edge sits on the child's top, so only the part above the child shows.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout that casts a soft shadow above its first child, e.g. an action panel resting on
 * the bottom of the screen.
 */
public class ShadowAboveLayout extends FrameLayout {
    private final GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
            new int[]{0x33000000, 0x00000000});
    private final int shadowHeight;

    public ShadowAboveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels, for example 18 px at density 3.
        shadowHeight = Math.round(6 * getResources().getDisplayMetrics().density);
    }

    @Override protected void dispatchDraw(Canvas canvas) {
        View panel = getChildAt(0);
        if (panel != null && panel.getVisibility() == VISIBLE) {
            // Adding translationY makes the shadow follow the panel while it slides, not only its
            // laid-out position.
            int top = panel.getTop() + Math.round(panel.getTranslationY());
            shadow.setBounds(panel.getLeft(), top - shadowHeight, panel.getRight(), top);
            shadow.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }
}
