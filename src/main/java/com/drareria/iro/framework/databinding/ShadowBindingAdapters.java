/*
 * Shows and hides two shadow views from a NestedScrollView's scroll state. The top shadow is
 * visible once the content has scrolled down, and the bottom shadow is visible while more content
 * lies below. setScrollShadow attaches scroll, layout and detach listeners to the view, and each
 * of them calls setShadowView to switch a shadow's visibility.
 */
package com.drareria.iro.framework.databinding;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;

public abstract class ShadowBindingAdapters {

    @BindingAdapter(value = {"topShadowView", "bottomShadowView"}, requireAll = false)
    public static void setScrollShadow(final NestedScrollView nestedScrollView, final View topShadow, final View bottomShadow) {
        // The parent must be a ViewGroup or the cast fails. Its LayoutTransition animates the
        // shadows as their visibility changes.
        LayoutTransition layoutTransition = new LayoutTransition();
        ((ViewGroup) (nestedScrollView.getParent())).setLayoutTransition(layoutTransition);

        if (bottomShadow != null) {
            // Layout passes can change whether content remains below even without a scroll, so the
            // bottom shadow is checked again on each global layout.
            final ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
                setShadowView(nestedScrollView.canScrollVertically(1), bottomShadow);
            };
            nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

            nestedScrollView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // v is the scroll view itself, so this removes the layout listener once it
                    // leaves the window.
                    v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                }
            });
        }

        // This replaces any scroll listener set on this view before.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (topShadow != null)
                    setShadowView(scrollY > 0, topShadow);
                if (bottomShadow != null)
                    setShadowView(nestedScrollView.canScrollVertically(1), bottomShadow);
            }
        });
    }

    private static void setShadowView(boolean show, View shadow) {
        if (show) {
            shadow.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the shadow's space in the layout, so hiding it does not shift the
            // views around it.
            shadow.setVisibility(View.INVISIBLE);
        }
    }

}
