/*
 * Passes a bound listener to a PIN entry field, so a layout can react when the field reports an
 * entered PIN.
 */
package com.drareria.iro.framework.databinding;

import androidx.databinding.BindingAdapter;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * Binding adapters of edit texts.
 */
public class EditTextBinding {

    @BindingAdapter("onPinEntered")
    public static void setOnPinEntered(PinEntryEditText view, PinEntryEditText.OnPinEnteredListener listener) {
        view.setOnPinEnteredListener(listener);
    }
}
