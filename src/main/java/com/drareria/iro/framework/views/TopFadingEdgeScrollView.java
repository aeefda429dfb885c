package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that fades only its top edge, once its content is scrolled.
 */
public class TopFadingEdgeScrollView extends NestedScrollView {
    public TopFadingEdgeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
    }

    @Override protected float getBottomFadingEdgeStrength() {
        // Zero bottom strength keeps only the top fade, which appears only once content is
        // scrolled.
        return 0;
    }
}
