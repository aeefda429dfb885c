package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.drareria.iro.R;

/**
 * Holds a tab's scrolling content above the bottom navigation bar. It pads its bottom so that the
 * last rows can scroll clear of the bar (and of the floating button when the tab has one), and
 * after each layout tells its handlers whether the bars may hide on scroll: only when hideNavBars
 * is set and the content is taller than the space it scrolls in.
 */
public class BottomNavigationFrameLayout extends FrameLayout {
    public interface Handlers {
        void onLayoutMeasured(boolean bottomNavBarVisible);
    }

    private boolean hasFab;
    private boolean hideNavBars;
    private Handlers handlers;

    public BottomNavigationFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pads for the bar alone, since hasFab is false until it is set.
        updatePadding();
    }

    public void setHasFab(boolean hasFab) {
        this.hasFab = hasFab;
        updatePadding();
    }

    public void setHideNavBars(boolean hideNavBars) {
        this.hideNavBars = hideNavBars;
        // The new layout makes onLayout report again with the changed flag.
        requestLayout();
    }

    public void setHandlers(Handlers handlers) {
        this.handlers = handlers;
        requestLayout();
    }

    private void updatePadding() {
        int bottom = getResources().getDimensionPixelSize(R.dimen.design_bottom_navigation_height);
        if (hasFab) {
            bottom += getResources().getDimensionPixelSize(R.dimen.design_fab_size_normal);
        }
        // The bottom padding replaces any set in the layout; left, top and right are kept.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottom);
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (handlers != null) {
            // The parent is taken as the scrolling view, and this layout's height is compared with
            // it. With no parent the bars never hide.
            View scroller = (View) getParent();
            boolean scrolls = scroller != null && getHeight() > scroller.getHeight();
            // Reported after every layout, even an unchanged one, so handlers may get the same
            // value many times.
            handlers.onLayoutMeasured(hideNavBars && scrolls);
        }
    }
}
