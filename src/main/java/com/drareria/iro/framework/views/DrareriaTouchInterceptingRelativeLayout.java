package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that doesn't allow any touch events to pass through to its children.
 */
public class DrareriaTouchInterceptingRelativeLayout extends RelativeLayout {
    public DrareriaTouchInterceptingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        // Returning true for every event, ACTION_DOWN included, routes the whole gesture to this
        // layout itself, so its children never receive touches.
        return true;
    }
}
