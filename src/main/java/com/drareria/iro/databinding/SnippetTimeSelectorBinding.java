/*
 * Abstract binding for a time-selector layout. It declares nullable boxed hour, minutes, seconds
 * and maximum-hours variables plus a QuickRunHapticFeedbackNavigator handler, each stored in a
 * protected field that a concrete subclass writes. Getters are provided for hour, minutes and
 * seconds.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SnippetTimeSelectorBinding extends ViewDataBinding {
    protected com.drareria.iro.ui.het.quickrun.navigator.QuickRunHapticFeedbackNavigator mHandlers;
    /**
     * Boxed Integer fields are null until set, so a reader must check for null before unboxing to
     * avoid a NullPointerException.
     */
    protected java.lang.Integer mHour;
    protected java.lang.Integer mMaxHours;
    protected java.lang.Integer mMinutes;
    protected java.lang.Float mPadding;
    protected java.lang.Integer mSeconds;

    protected SnippetTimeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandlers(@Nullable com.drareria.iro.ui.het.quickrun.navigator.QuickRunHapticFeedbackNavigator Handlers);

    public abstract void setHour(@Nullable java.lang.Integer Hour);

    @Nullable
    public java.lang.Integer getHour() {
        return mHour;
    }
    public abstract void setMaxHours(@Nullable java.lang.Integer MaxHours);

    public abstract void setMinutes(@Nullable java.lang.Integer Minutes);

    @Nullable
    public java.lang.Integer getMinutes() {
        return mMinutes;
    }
    public abstract void setSeconds(@Nullable java.lang.Integer Seconds);

    @Nullable
    public java.lang.Integer getSeconds() {
        return mSeconds;
    }
}
