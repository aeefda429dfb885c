package com.drareria.iro.framework.databinding;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that animate changes.
 */
public class AnimationBinding {

    /**
     * Animates the children's layout changes (appearing, moving), after delay ms.
     */
    @BindingAdapter({"changingTransition", "changingTransitionDelay"})
    public static void setChangingTransition(ViewGroup view, boolean enabled, int delay) {
        if (enabled) {
            LayoutTransition transition = new LayoutTransition();
            // CHANGING is off by default in LayoutTransition, so size and position changes of the
            // children would not animate.
            transition.enableTransitionType(LayoutTransition.CHANGING);
            transition.setStartDelay(LayoutTransition.CHANGING, delay);
            view.setLayoutTransition(transition);
        } else {
            // Null removes any transition, so later changes jump.
            view.setLayoutTransition(null);
        }
    }

    /**
     * Fades out while hidden is true, back in when false, over duration ms.
     */
    @BindingAdapter({"fadeOut", "fadeDuration"})
    public static void setFade(View view, boolean hidden, int duration) {
        // Only alpha changes: a faded-out view stays VISIBLE and still gets touches.
        view.animate().alpha(hidden ? 0f : 1f).setDuration(duration);
    }
}
