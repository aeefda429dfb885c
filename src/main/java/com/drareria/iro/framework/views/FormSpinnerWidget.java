package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The labelled spinner form field of ui.wizard under the name the layouts and bindings of the
 * framework use; its static binding adapters are reached through this class too.
 */
public class FormSpinnerWidget extends com.drareria.iro.ui.wizard.FormSpinnerWidget {
    /**
     * The two-argument constructor is what inflating this class from a layout needs.
     */
    public FormSpinnerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
