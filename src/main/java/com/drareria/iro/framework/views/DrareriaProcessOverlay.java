package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Busy overlay: a dimmed layer with a centered spinner that swallows every touch while shown.
 * Bindings show and hide it through its visibility.
 */
public class DrareriaProcessOverlay extends FrameLayout {
    /**
     * Dims with black at alpha 0x66 (about 40%), and being clickable and focusable makes the
     * overlay take every touch instead of the views beneath.
     */
    public DrareriaProcessOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x66000000);
        setClickable(true);
        setFocusable(true);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
