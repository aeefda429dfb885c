/*
 * Holds the DayViewModel shown by a daily forecast row in the @Bindable mState field. The
 * subclass's setState writes it and schedules the refresh, and getState returns that same
 * reference, which is null until it is set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_dashboard_dayforecast: state.
 */
public abstract class ViewholderDashboardDayforecastBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.dayview.model.DayViewModel mState;

    protected ViewholderDashboardDayforecastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.dayview.model.DayViewModel state);

    @Nullable
    public com.drareria.iro.ui.controller.dayview.model.DayViewModel getState() {
        return mState;
    }
}
