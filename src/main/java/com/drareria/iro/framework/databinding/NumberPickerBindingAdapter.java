package com.drareria.iro.framework.databinding;

import android.widget.NumberPicker;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of number pickers.
 */
public class NumberPickerBindingAdapter {

    /**
     * The picker chooses among these texts (by index).
     */
    @BindingAdapter("displayedValues")
    public static void setValue(NumberPicker picker, String[] values) {
        // Cleared first: NumberPicker rejects a range larger than the displayed values it already
        // holds.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // An empty array gives max -1, which NumberPicker rejects.
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
    }
}
