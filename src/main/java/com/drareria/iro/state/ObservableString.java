/*
 * A String observable field that calls super.set, and so notifies observers, only when the value
 * actually changes. TextUtils.equals treats two nulls as equal.
 */
package com.drareria.iro.state;

import androidx.databinding.ObservableField;
import android.text.TextUtils;

public class ObservableString extends ObservableField<String> {

    public ObservableString() {
        super();
    }

    public ObservableString(String value) {
        super(value);
    }

    @Override
    public void set(String value) {
        String currentValue = get();
        if (!TextUtils.equals(currentValue, value)) {
            super.set(value);
        }
    }
}
