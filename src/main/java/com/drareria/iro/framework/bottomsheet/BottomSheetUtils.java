package com.drareria.iro.framework.bottomsheet;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Ties a bottom sheet to its screen: the activity follows its sliding, analytics its opening, and
 * a toolbar on it opens and closes it.
 */
public class BottomSheetUtils {

    /**
     * The hosting activity (of a fragment, if given one) is told of every slide through
     * {@link FragmentViewModelActivity#bottomSheetSliding(View, float)}, and of the sheet opening,
     * collapsing and closing through {@link FragmentViewModelActivity#bottomSheetStateChanged(int, int)}.
     */
    public static <T> void linkBottomSheetToActivity(T host, BottomSheetCallbackMultiplexer multiplexer) {
        // The activity is read once, at link time. A fragment not yet attached gives null, and its
        // sheet events then reach no activity.
        Object activity = host instanceof Fragment ? ((Fragment) host).getActivity() : host;
        multiplexer.add(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any host that is not a FragmentViewModelActivity, including null, drops the
                // events without error.
                if (activity instanceof FragmentViewModelActivity) {
                    ((FragmentViewModelActivity<?, ?>) activity).bottomSheetStateChanged(bottomSheet.getId(), newState);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (activity instanceof FragmentViewModelActivity) {
                    ((FragmentViewModelActivity<?, ?>) activity).bottomSheetSliding(bottomSheet, slideOffset);
                }
            }
        });
    }

    /**
     * Logs "bottomsheet_expanded" with the sheet's name each time it opens fully.
     */
    public static <T> void linkBottomSheetToAnalytics(T activity, String name, BottomSheetCallbackMultiplexer multiplexer) {
        multiplexer.add(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only full expansion logs, once per time the sheet reaches it. Half-expanded does
                // not count, and a host that is not a BaseActivity logs nothing.
                if (newState == BottomSheetBehavior.STATE_EXPANDED && activity instanceof BaseActivity) {
                    Bundle params = new Bundle();
                    params.putString("name", name);
                    ((BaseActivity) activity).logFirebaseEvent("bottomsheet_expanded", params);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * The toolbar's navigation button closes the open sheet and opens the collapsed one; its icon
     * (when not 0) is shown while the sheet is open.
     */
    public static <T> void linkToolbarToBottomSheet(T activity, Toolbar toolbar, BottomSheetBehavior<?> sheet, int icon,
                                                    BottomSheetCallbackMultiplexer multiplexer) {
        // With no toolbar or sheet, nothing is linked.
        if (toolbar == null || sheet == null) {
            return;
        }
        // Every state but expanded opens the sheet on a tap, a hidden sheet included.
        toolbar.setNavigationOnClickListener(v -> sheet.setState(sheet.getState() == BottomSheetBehavior.STATE_EXPANDED
                ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED));
        // With icon 0, the toolbar's navigation icon is left as it is.
        if (icon != 0) {
            multiplexer.add(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Any other state, dragging and settling included, clears the icon. Until the
                    // first state change, the toolbar keeps whatever icon it had.
                    toolbar.setNavigationIcon(newState == BottomSheetBehavior.STATE_EXPANDED ? icon : 0);
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
        }
    }

    /**
     * The toolbar's navigation button runs the listener.
     */
    public static void linkToolbarToBottomSheet(Toolbar toolbar, View.OnClickListener listener) {
        // This replaces any navigation listener set before, including one from the other overload.
        toolbar.setNavigationOnClickListener(listener);
    }
}
