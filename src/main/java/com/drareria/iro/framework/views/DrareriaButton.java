package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * The app's button: a material button styled by the layout and the theme.
 */
public class DrareriaButton extends MaterialButton {
    /**
     * Layout inflation uses this constructor; there is no single-argument one.
     */
    public DrareriaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
