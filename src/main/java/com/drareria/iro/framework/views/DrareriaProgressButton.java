package com.drareria.iro.framework.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.drareria.iro.R;

import java.util.Arrays;

/**
 * This button has the ability to display a spinner inside the button.
 */
public class DrareriaProgressButton extends AppCompatButton {
    private boolean loading;
    private Drawable loadingDrawable;
    private Drawable[] oldCompoundDrawables;
    private Animation animation;
    private Transformation transformation;

    public DrareriaProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        loadingDrawable = ContextCompat.getDrawable(context, R.drawable.default_spinner);
        // The spinner is drawn at 60% of its intrinsic size. setCompoundDrawables uses these
        // bounds as they are, so they must be set before the drawable is shown.
        loadingDrawable.setBounds(
            0,
            0,
            (int)(loadingDrawable.getIntrinsicWidth() * 0.6),
            (int)(loadingDrawable.getIntrinsicHeight() * 0.6)
        );

        // If the drawable doesn't know about its own animation, then we'll do it ourselves.
        if (! (loadingDrawable instanceof Animatable)) {
            // The fallback alpha animation is never drawn as alpha; its 0 to 1 value only drives
            // the drawable level.
            animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setDuration(2000);
            animation.setInterpolator(new LinearInterpolator());
            animation.setStartTime(Animation.START_ON_FIRST_FRAME);
            transformation = new Transformation();
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loadingDrawable != null && loading) {
            // Apply our own animation to the spinner.
            long time = getDrawingTime();
            // The animation is created only when the spinner is not Animatable, so this line
            // relies on that branch having run in init.
            animation.getTransformation(time, transformation);
            float scale = transformation.getAlpha();
            // The level runs from 0 to 10000 over each two-second cycle. For example, an alpha of
            // 0.25 gives level 2500.
            loadingDrawable.setLevel((int)(scale * 10000));
            // This keeps scheduling frames for as long as loading is true, which is what keeps the
            // level advancing.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Change progress of the button
     *
     * @param loading
     */
    public void setLoading(boolean loading) {
        if (loading) {
            enableLoadingState();
        } else {
            disableLoadingState();
        }
    }

    /**
     * Disable loading state
     */
    public void disableLoadingState() {
        // The backup is null only before the first enable. Calling disable twice restores the same
        // drawables again.
        if (oldCompoundDrawables != null) {
            setCompoundDrawablesWithIntrinsicBounds(oldCompoundDrawables[0],
                    oldCompoundDrawables[1], oldCompoundDrawables[2], oldCompoundDrawables[3]);
        }

        loading = false;
    }

    /**
     * Enable loading state
     */
    public void enableLoadingState() {
        // Backup compound drawables. We
        // need to backup drawables in order to use
        // them when loading state ends
        if (!loading) {
            oldCompoundDrawables = Arrays.copyOf(getCompoundDrawables(), 4);
        }

        // Tint the progress drawable with the current text color
        int textColor = getCurrentTextColor();
        // SRC_ATOP keeps the spinner's shape but paints it in the text color, so it matches
        // enabled and disabled text.
        loadingDrawable.setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_ATOP));

        // Now set progress drawable (only left drawable)
        setCompoundDrawables(loadingDrawable, null, null, null);
        loading = true;
    }
}
