/*
 * A text view that shows at most the first character of any text over a fixed background drawable,
 * set in every constructor.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrareriaUserAvatar extends AppCompatTextView {

    public DrareriaUserAvatar(Context context) {
        super(context);
        init();
    }

    public DrareriaUserAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrareriaUserAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The drawable is referenced by raw resource id.
        setBackgroundResource(2131231326);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // For example, "Alice" becomes "A". Null or one-character text passes through unchanged,
        // and the single-argument setText goes through this overload too.
        if (text != null && text.length() > 1) {
            text = text.subSequence(0, 1);
        }

        super.setText(text, type);
    }
}
