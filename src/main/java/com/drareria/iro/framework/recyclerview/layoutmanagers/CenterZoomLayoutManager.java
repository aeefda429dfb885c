package com.drareria.iro.framework.recyclerview.layoutmanagers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.views.ViewHolderCenteredLayout;
import com.drareria.iro.util.VibrationUtil;

/**
 * Scales each child down by its distance from the center along the scroll axis. Scales are
 * recomputed after every scroll step, not on layout.
 */
public class CenterZoomLayoutManager extends DrareriaLinearLayoutManager {
    private final Context context;
    private boolean vibrationEnabled;

    // The fraction of the screen in each direction that is used
    // for the ramp up from default scale to max scale.
    private final float mShrinkDistance = 0.4f;

    // The amount that the perspective changes in each direction as it goes
    // from min to max level of shrinkage.
    private final float mShrinkAmount = 0.06f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // The context is kept only for haptic feedback.
        this.context = context;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only vertical lists are scaled here. Otherwise the call returns 0 and does not scroll.
        if (getOrientation() == VERTICAL) {
            int orientation = super.scrollVerticallyBy(dy, recycler, state);
            // Despite the names, fractionOfParent is the center and midpoint is the ramp length.
            // With height 1000, center is 500 and ramp is 200. A child centered at 600 has delta
            // 100, giving scale 1 - 0.06 * 100 / 200 = 0.97. Children 200 or more away bottom out
            // at 0.94.
            float fractionOfParent = (float) getHeight() / 2;
            float midpoint = (fractionOfParent * mShrinkDistance);
            // adjust the size of each view, based on distance from the center
            // This code is relatively simple and ham-fisted but it gets the point across
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childCenter =
                        (float) (getDecoratedBottom(child) + getDecoratedTop(child)) / 2;
                float delta = Math.min(midpoint, Math.abs(fractionOfParent - childCenter));
                float scaleUp = 1 - mShrinkAmount * (delta - 0) / (midpoint - 0);
                child.setScaleX(scaleUp);
                child.setScaleY(scaleUp);
            }
            return orientation;
        }
        return 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == HORIZONTAL) {
            int scrollHorizontal = super.scrollHorizontallyBy(dx, recycler, state);
            float midpoint = (float) getWidth() / 2;
            float fractionAway = (midpoint * mShrinkDistance);
            // adjust the size of each view, based on distance from the center
            // This code is relatively simple and ham-fisted but it gets the point across
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childCenter =
                        (float) (getDecoratedRight(child) + getDecoratedLeft(child)) / 2;
                float delta = Math.min(fractionAway, Math.abs(midpoint - childCenter));
                float shrinkage = 1 - mShrinkAmount * (delta - 0) / (fractionAway - 0);

                // The check reads the previous scale before it is overwritten, so the haptic fires
                // once as a child enters the band at or above 0.95. With width 1000, that band is
                // within about 167 px of the center.
                if (vibrationEnabled && child.getScaleX() < .95 && shrinkage >= .95)
                    VibrationUtil.addHapticFeedback(context, 3, 30);

                DrareriaLog.logV(this, "scale: %s", shrinkage);
                // A zero width makes the ramp 0, and 0 / 0 yields NaN. In that case the old scale
                // is kept.
                if (!Float.isNaN(shrinkage)) {
                    child.setScaleX(shrinkage);
                    child.setScaleY(shrinkage);
                }
                // Centered uses the same 0.95 threshold. A NaN scale compares false, so it reports
                // not centered.
                if (child instanceof ViewHolderCenteredLayout) {
                    if (shrinkage >= .95) {
                        ((ViewHolderCenteredLayout) child).onViewCentered(true);
                    } else {
                        ((ViewHolderCenteredLayout) child).onViewCentered(false);
                    }
                }
            }
            return scrollHorizontal;
        }
        return 0;
    }

    public void setVibrationEnabled(boolean enabled) {
        vibrationEnabled = enabled;
    }
}
