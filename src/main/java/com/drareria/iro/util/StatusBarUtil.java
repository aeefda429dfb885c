/*
 * Works in two ways: the activity overloads use the WindowCompat insets controller, and the
 * single-view overloads use the older system UI flags. The (View, Activity) overloads ignore the
 * view and call the activity form.
 */
package com.drareria.iro.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.core.view.WindowCompat;

/**
 * Status bar appearance: dark icons on a light bar, or a translucent bar drawn over the content.
 */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(light);
    }

    public static void setLightStatusBar(View view, Activity activity) {
        setLightStatusBar(activity, true);
    }

    public static void setLightStatusBar(View view) {
        // ORing the flag keeps every other system UI flag already set on the view.
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void clearLightStatusBar(View view) {
        // Masking out only this flag leaves the other flags as they were.
        view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void clearLightStatusBar(View view, Activity activity) {
        setLightStatusBar(activity, false);
    }

    public static void setTranslucentStatusBar(Activity activity) {
        // Content now draws under the status bar, so layouts must handle the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void clearTranslucentStatusBar(Activity activity) {
        // Restores the fitting but not the bar colour, which stays transparent.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), true);
    }
}
