/*
 * Sets up a single-line edit text for codes, in capitals and without suggestions.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A one-line field for typing a code: capitals only, without suggestions.
 */
public class DrareriaCodeTextView extends AppCompatEditText {
    public DrareriaCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The filter uppercases whatever is typed or pasted, even when the keyboard ignores the
        // caps flag; setFilters replaces any filters set in the layout.
        setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        setSingleLine();
    }
}
