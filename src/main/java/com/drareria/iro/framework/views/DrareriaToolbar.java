package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The app's toolbar; menus, titles and navigation are set by the layout or its screen.
 */
public class DrareriaToolbar extends Toolbar {
    /**
     * Adds nothing to Toolbar; this constructor is the one layout inflation calls.
     */
    public DrareriaToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
