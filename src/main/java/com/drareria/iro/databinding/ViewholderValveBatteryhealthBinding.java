/*
 * Declares the binding contract for a valve battery-health row: a summary, its colour and a
 * last-updated text, each passed through its own abstract setter and kept in a protected field for
 * the implementation to bind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderValveBatteryhealthBinding extends ViewDataBinding {
    protected CharSequence mLastUpdated;
    protected CharSequence mSummary;
    /**
     * Boxed so it can be null; the implementation unboxes null to 0.
     */
    protected Integer mSummaryColor;
    protected ViewholderValveBatteryhealthBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setLastUpdated(@Nullable CharSequence LastUpdated);

    public abstract void setSummary(@Nullable CharSequence Summary);

    public abstract void setSummaryColor(@Nullable Integer SummaryColor);
}
