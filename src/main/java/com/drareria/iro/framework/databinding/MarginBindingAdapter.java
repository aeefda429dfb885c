/*
 * Sets single margins from layout expressions and keeps views clear of system bars in edge-to-edge
 * windows. The inset adapters install a window-insets listener that recomputes the margin or
 * padding from a fixed base each time insets arrive, so repeated dispatches never stack. A view
 * holds one such listener, so binding two inset attributes to the same view leaves only the last
 * one working.
 */
package com.drareria.iro.framework.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of margins, and of room left for the system bars drawn over an edge-to-edge
 * screen.
 */
public class MarginBindingAdapter {

    private static ViewGroup.MarginLayoutParams params(View view) {
        // The view's layout params must be margin params; any other kind fails the cast.
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    @BindingAdapter("layout_marginTop")
    public static void setLayoutMarginTop(View view, float margin) {
        // Fractions are dropped, e.g. 8.9 becomes 8; requestLayout is needed because changing the
        // field does not trigger a new layout on its own.
        params(view).topMargin = (int) margin;
        view.requestLayout();
    }

    @BindingAdapter("layout_marginBottom")
    public static void setLayoutMarginBottom(View view, float margin) {
        params(view).bottomMargin = (int) margin;
        view.requestLayout();
    }

    @BindingAdapter("layout_marginStart")
    public static void setLayoutMarginStart(View view, float margin) {
        // Start follows the layout direction, unlike the right margin below, which is fixed.
        params(view).setMarginStart((int) margin);
        view.requestLayout();
    }

    @BindingAdapter("layout_marginRight")
    public static void setLayoutMarginRight(View view, float margin) {
        params(view).rightMargin = (int) margin;
        view.requestLayout();
    }

    /**
     * Bottom margin of margin pixels plus the navigation bar's height.
     */
    @BindingAdapter({"navigationBarInsets", "navigationBarInsetsMargin"})
    public static void addNavigationBarInsets(View view, boolean add, float margin) {
        // False does nothing, and any listener installed earlier stays in place.
        if (add) {
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                // The bound margin plus the current bar height: 16 plus a 48-pixel bar gives 64.
                setLayoutMarginBottom(v, margin + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                // Insets are returned unconsumed, so children still receive them.
                return insets;
            });
        }
    }

    /**
     * Bottom padding of the navigation bar's height.
     */
    @BindingAdapter("navigationBarPaddingInsets")
    public static void addNavigationBarPaddingInsets(View view, boolean add) {
        if (add) {
            // Captured at bind time, so each dispatch adds the bar to the original padding: 8 plus
            // 48 gives 56 every time, not 104 on the second pass.
            int bottom = view.getPaddingBottom();
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(),
                        bottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                return insets;
            });
        }
    }

    /**
     * Top padding of the status bar's height.
     */
    @BindingAdapter("statusBarInsets")
    public static void addStatusBarInsets(View view, boolean add) {
        if (add) {
            int top = view.getPaddingTop();
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                v.setPadding(v.getPaddingLeft(), top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                        v.getPaddingRight(), v.getPaddingBottom());
                return insets;
            });
        }
    }

    /**
     * Lets the view (a toolbar) apply the window insets itself.
     */
    @BindingAdapter("forceSystemWindowInsets")
    public static void setForceSystemWindowInsets(View view, boolean force) {
        view.setFitsSystemWindows(force);
        // Asks for the insets to be dispatched again, so the new flag takes effect.
        ViewCompat.requestApplyInsets(view);
    }
}
