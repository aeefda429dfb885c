package com.drareria.iro.framework.views;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An implementation of Android's BottomSheetBehavior<> which allows you to
 * turn off allowing interaction with the bottom sheet with touch or drag events.
 */

public class DrareriaBottomSheetAllowDragBehavior<V extends View> extends
        BottomSheetBehavior<V> {

    /**
     * Starts as true, so the sheet behaves like a plain BottomSheetBehavior until
     * setAllowDragging(false) is called.
     */
    private boolean allowDragging = true;

    public DrareriaBottomSheetAllowDragBehavior() {
        super();
    }

    public DrareriaBottomSheetAllowDragBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Calling super method only if allowDragging is set to true
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Returning false never steals the gesture, so the sheet does not start dragging from a
        // touch. onTouchEvent and nested scrolling are gated the same way below.
        if (!allowDragging) return false;
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!allowDragging) return false;
        return super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child,
            View directTargetChild, View target, int nestedScrollAxes) {
        if (!allowDragging) return false;
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target,
                nestedScrollAxes);
    }

    // Overrides the typed variant on library versions that provide it.
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child,
            View directTargetChild, View target, int axes, int type) {
        if (!allowDragging) return false;
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target,
                axes, type);
    }

    public void setAllowDragging(boolean allowDragging) {
        this.allowDragging = allowDragging;
    }
}
