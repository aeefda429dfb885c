/*
 * Keeps bound text fields in step with their model without disturbing typing, and lets a layout
 * focus a field or raise the keyboard.
 */
package com.drareria.iro.framework.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of text fields.
 */
public class TextInputLayoutBinding {

    /**
     * Sets the text only when it differs, so typing keeps the cursor where it is.
     */
    @BindingAdapter("text")
    public static void setText(TextView view, String text) {
        // Compares contents, so an Editable and an equal String count as the same.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
            // After the text is replaced, the cursor moves to the end; null text clears the field
            // and leaves the selection alone.
            if (view instanceof EditText && text != null) {
                ((EditText) view).setSelection(text.length());
            }
        }
    }

    @BindingAdapter("requestFocus")
    public static void requestFocus(TextView view, boolean focus) {
        // False does nothing; it does not clear focus.
        if (focus) {
            view.requestFocus();
        }
    }

    @BindingAdapter("showKeyboard")
    public static void showKeyboard(TextView view, boolean show) {
        if (show) {
            view.requestFocus();
            // Posted so the keyboard request comes after the focus change; SHOW_IMPLICIT makes it
            // a soft request.
            view.post(() -> ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT));
        }
    }
}
