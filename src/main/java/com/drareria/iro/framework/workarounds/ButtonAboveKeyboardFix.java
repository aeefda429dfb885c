package com.drareria.iro.framework.workarounds;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps a screen's bottom button above the soft keyboard: the window is resized, not panned, when
 * the keyboard shows.
 */
public final class ButtonAboveKeyboardFix {
    private ButtonAboveKeyboardFix() {
    }

    public static void assistActivity(Activity activity) {
        // ADJUST_RESIZE shrinks the window to the space above the keyboard, so bottom-anchored
        // views rise with it.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
