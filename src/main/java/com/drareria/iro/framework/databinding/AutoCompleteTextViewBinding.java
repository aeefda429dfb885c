/*
 * Hands a bound ArrayAdapter to an auto-complete field, whose items it then filters as the user
 * types.
 */
package com.drareria.iro.framework.databinding;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of auto-complete fields.
 */
public class AutoCompleteTextViewBinding {

    @BindingAdapter("adapter")
    public static void setAdapter(AutoCompleteTextView view, ArrayAdapter<?> adapter) {
        view.setAdapter(adapter);
    }
}
