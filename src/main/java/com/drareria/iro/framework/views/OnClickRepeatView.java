package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps a clickable view and, while it is held down, clicks it again and again. getLoops() tells
 * the click listener how many repeats the current press has made (0 for a plain tap), so the
 * listener can take bigger steps the longer the press lasts.
 */
public class OnClickRepeatView extends FrameLayout {
    /**
     * Milliseconds between repeats once the long-press timeout has passed.
     */
    private static final int REPEAT_INTERVAL = 100;
    private int loops;
    private boolean repeating;
    private final Runnable repeat = new Runnable() {
        @Override public void run() {
            repeating = true;
            loops++;
            // Clicks the first child, or this view when it has none.
            View target = getChildCount() > 0 ? getChildAt(0) : OnClickRepeatView.this;
            target.performClick();
            postDelayed(this, REPEAT_INTERVAL);
        }
    };

    public OnClickRepeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLoops() {
        return loops;
    }

    /**
     * Watches the presses on the child; once repeating, the rest of the gesture is taken from the
     * child so that letting go does not click once more.
     */
    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // loops counts the current press only, so a plain tap reads 0.
                loops = 0;
                repeating = false;
                // The first repeat fires at the long-press timeout, then every 100 ms; holding 300
                // ms beyond the timeout reaches loops 4.
                postDelayed(repeat, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(repeat);
                break;
        }
        // Intercepting once repeating sends the child ACTION_CANCEL, so its own click on release
        // never fires.
        return repeating;
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(repeat);
            repeating = false;
        }
        // Claiming every event keeps the rest of the gesture here, so UP or CANCEL can stop the
        // repeats.
        return true;
    }

    @Override protected void onDetachedFromWindow() {
        // Otherwise the posted runnable would keep clicking a view that has left the window.
        removeCallbacks(repeat);
        super.onDetachedFromWindow();
    }
}
