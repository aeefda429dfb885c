/*
 * Static adapters that layouts reach by attribute name to show, hide, fade or slide views, set
 * images, texts and tinted compound drawables, widen touch areas, and drive a floating action
 * button or a list position. Each acts on the bound view alone, except touchDelegate, which
 * installs its delegate on the parent. Some attributes have overloads, and data binding picks one
 * by the bound value's type: a boolean or a LiveData for visibility, a colour int or a
 * ColorStateList for tint.
 */
package com.drareria.iro.framework.databinding;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The app's general binding adapters: visibility, fades, drawables and touch areas.
 */
public class DrareriaBindingAdapters {

    /**
     * Shown, or gone.
     */
    @BindingAdapter("visibility")
    public static void setVisibility(View view, boolean visible) {
        // GONE frees the view's space, so its neighbours in the layout close up.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibility")
    public static void setVisibility(View view, LiveData<Boolean> visible) {
        // Reads the LiveData's value once, at binding time; a null value counts as hidden.
        setVisibility(view, Boolean.TRUE.equals(visible.getValue()));
    }

    @BindingAdapter("visibilityGone")
    public static void setVisibilityGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shown, or invisible (keeping its space).
     */
    @BindingAdapter("visibilityInvis")
    public static void setVisibilityInvis(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("fadeIn")
    public static void fadeViewIn(View view, boolean visible) {
        // A 300 ms fade with no delay.
        fadeViewIn(view, visible, 300, 0);
    }

    /**
     * Fades to shown or gone over duration ms, starting after delay ms.
     */
    @BindingAdapter({"fadeIn", "fadeDuration", "fadeDelay"})
    public static void fadeViewIn(View view, boolean visible, int duration, int delay) {
        // Stops any running fade first; a stopped fade-out never runs its end action, so a fade-in
        // here is not followed by the view going GONE.
        view.animate().cancel();
        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                // A view coming from hidden starts fully transparent; one already visible fades
                // from whatever alpha it has, e.g. 0.5 halfway through a fade-out.
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f).setDuration(duration).setStartDelay(delay);
        } else if (view.getVisibility() == View.VISIBLE) {
            // Only a visible view fades out, and it keeps its space until GONE is set when the
            // fade ends; views already invisible or gone are left as they are.
            view.animate().alpha(0f).setDuration(duration).setStartDelay(delay).withEndAction(() -> view.setVisibility(View.GONE));
        }
    }

    /**
     * Slides up into place when shown, down out of sight when not.
     */
    @BindingAdapter("animateUp")
    public static void animateViewUp(View view, boolean visible) {
        // Moving down by its own height puts the view just below its resting place; before layout
        // the height is 0, so it does not move.
        view.animate().translationY(visible ? 0 : view.getHeight());
    }

    @BindingAdapter("imageLevel")
    public static void imageLevel(ImageView view, int level) {
        // The level chooses what level-aware drawables, such as level lists, display.
        view.setImageLevel(level);
    }

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }

    /**
     * A string resource's text; 0 clears it.
     */
    @BindingAdapter("text")
    public static void text(TextView view, int text) {
        view.setText(text == 0 ? null : view.getContext().getString(text));
    }

    /**
     * Start, top, end and bottom drawable resources (0 for none), tinted with the colour unless it is
     * 0.
     */
    @BindingAdapter({"drawableStart", "drawableTop", "drawableEnd", "drawableBottom", "drawableTint"})
    public static void setCompoundDrawables(TextView view, int start, int top, int end, int bottom, int color) {
        // Colour 0 becomes no tint, leaving the drawables in their own colours.
        setCompoundDrawablesWithColorStateList(view, start, top, end, bottom, color == 0 ? null : ColorStateList.valueOf(color));
    }

    @BindingAdapter({"drawableStart", "drawableTop", "drawableEnd", "drawableBottom", "drawableTintList"})
    public static void setCompoundDrawablesWithColorStateList(TextView view, int start, int top, int end, int bottom, ColorStateList tint) {
        // Start and end swap in right-to-left layouts, and each drawable takes its intrinsic size.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable(view, start, tint), drawable(view, top, tint),
                drawable(view, end, tint), drawable(view, bottom, tint));
    }

    private static Drawable drawable(View view, int resource, ColorStateList tint) {
        if (resource == 0) {
            return null;
        }
        // mutate gives this drawable its own state, so tinting it does not change other users of
        // the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(view.getContext(), resource)).mutate();
        if (tint != null) {
            DrawableCompat.setTintList(drawable, tint);
        }
        return drawable;
    }

    @BindingAdapter("tint")
    public static void tintDrawable(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }

    @BindingAdapter("tint")
    public static void tintDrawable(ImageView view, int color) {
        // One colour for all states.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    /**
     * Grows the view's touch area by extra pixels on every side.
     */
    @BindingAdapter("touchDelegate")
    public static void touchDelegate(View view, float extra) {
        // The parent must be a View; it holds a single touch delegate, so a later call for a
        // sibling replaces this one.
        View parent = (View) view.getParent();
        // Posted so the hit rectangle is read after layout, once the view has its final position
        // in the parent.
        parent.post(() -> {
            Rect area = new Rect();
            view.getHitRect(area);
            // A negative inset grows the rectangle: a 100 by 40 hit area with extra 12 becomes 124
            // by 64, and the cast drops any fraction.
            area.inset((int) -extra, (int) -extra);
            parent.setTouchDelegate(new TouchDelegate(area, view));
        });
    }

    @BindingAdapter("transitionName")
    public static void transitionName(View view, String name) {
        view.setTransitionName(name);
    }

    /**
     * Disabled-looking (faded) or not; the view stays usable.
     */
    @BindingAdapter("visuallyEnabled")
    public static void visuallyEnabled(View view, boolean enabled) {
        view.setAlpha(enabled ? 1f : 0.4f);
    }

    @BindingAdapter({"fabVisible", "fabIcon"})
    public static void updateFab(FloatingActionButton fab, boolean visible, int icon) {
        // Icon 0 keeps the current image.
        if (icon != 0) {
            fab.setImageResource(icon);
        }
        if (visible) {
            // show and hide animate the button in and out.
            fab.show();
        } else {
            fab.hide();
        }
    }

    @BindingAdapter("scrollPosition")
    public static void setScrollPosition(RecyclerView view, int position) {
        // Jumps straight to the position, without animation.
        view.scrollToPosition(position);
    }
}
