package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewAnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that reveals itself in a growing circle from its center each time it is attached.
 */
public class CircleRevealImageView extends AppCompatImageView {
    public CircleRevealImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted because the size is not known yet at attach. The check then skips a view that was
        // detached, or that still has no size.
        post(() -> {
            int w = getWidth();
            int h = getHeight();
            if (isAttachedToWindow() && w > 0 && h > 0) {
                // The end radius is half the diagonal, so the circle reaches the corners: 300×400
                // gives 250.
                ViewAnimationUtils.createCircularReveal(this, w / 2, h / 2, 0, (float) Math.hypot(w, h) / 2).start();
            }
        });
    }
}
