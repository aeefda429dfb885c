/*
 * A bottom sheet behavior that ignores all touch and nested-scroll input, so users cannot drag the
 * sheet while code can still move it through the behavior's state. Every touch entry point returns
 * false, and the nested-scroll callbacks either refuse or do nothing.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An implementation of Android's BottomSheetBehavior<> which completely
 * turns off allowing interaction with the bottom sheet with touch or drag events.
 */

public class DrareriaBottomSheetDisableDragBehavior<V extends View> extends
        BottomSheetBehavior<V> {
    public DrareriaBottomSheetDisableDragBehavior() {
        super();
    }

    public DrareriaBottomSheetDisableDragBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Never claims the gesture, so touches fall through to the sheet's children instead of
        // starting a drag.
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Refusing here means the coordinator does not route the remaining nested-scroll callbacks
        // for this gesture to this behavior.
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
        // The typed variant delegates to the untyped one, so both library call paths return false.
        return onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }

    /**
     * Leaves consumed untouched, so the scrolling child keeps the whole scroll distance.
     */
    @Override
    public  void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child,
                                           View target, int dx, int dy, int[] consumed) {}

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child,
                                    View target, float velocityX, float velocityY) {
        // Returning false leaves the fling to the child.
        return false;
    }

    /**
     * Empty because no drag was started, so there is no position to settle.
     */
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
    }

}
