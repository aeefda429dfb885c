/*
 * Forwards a centered or not-centered flag to one registered listener. setOnViewCenteredListener
 * must be called before onViewCentered, which calls mListener directly.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewHolderCenteredLayout extends FrameLayout
{
    OnViewCenteredListener mListener;

    public ViewHolderCenteredLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onViewCentered(boolean status)
    {
        mListener.onViewCentered(status);
    }

    public interface OnViewCenteredListener
    {
        void onViewCentered(boolean status);
    }

    public void setOnViewCenteredListener(OnViewCenteredListener listener)
    {
        // Replaces any earlier listener, since only one is kept.
        mListener = listener;
    }
}
