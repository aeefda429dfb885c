package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A frame (a CoordinatorLayout, so that a child can be a bottom sheet) that hands the window insets
 * to every child, not only to the first one that consumes them, so each page it hosts can pad itself
 * for the system bars.
 */
public class WindowInsetsFrameLayout extends CoordinatorLayout {
    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) {
                // A page added after the last dispatch would have no insets, so a fresh pass is
                // requested.
                requestApplyInsets();
            }

            @Override public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @Override public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child gets its own copy, so one consuming the insets cannot hide them from the
            // next.
            getChildAt(i).dispatchApplyWindowInsets(new WindowInsets(insets));
        }
        // Returned as received, unconsumed.
        return insets;
    }
}
