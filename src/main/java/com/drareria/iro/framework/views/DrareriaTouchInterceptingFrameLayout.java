package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A FrameLayout that doesn't allow any touch events to pass through.
 */
public class DrareriaTouchInterceptingFrameLayout extends FrameLayout {
    public DrareriaTouchInterceptingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true steals every gesture from the children, including the DOWN event, so no child
     * receives any touch.
     */
    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        return true;
    }
}
