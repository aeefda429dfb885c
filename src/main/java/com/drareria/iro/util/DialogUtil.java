package com.drareria.iro.util;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.drareria.iro.R;

/**
 * Looks of shown dialogs.
 */
public final class DialogUtil {
    private DialogUtil() {
    }

    /**
     * Gives a shown dialog's positive button the red of a destructive action, enabled or not.
     */
    public static void makePositiveButtonRed(AlertDialog dialog, boolean enabled) {
        // getButton returns null before the dialog is shown, so call this after show().
        android.widget.Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The red is set whether or not the button is enabled.
        button.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.drareria_palette_cancel_red));
        button.setEnabled(enabled);
    }
}
