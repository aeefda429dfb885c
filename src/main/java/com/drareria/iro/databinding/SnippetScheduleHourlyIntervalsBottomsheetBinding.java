/*
 * Holds the ScheduleIntervalViewModel for one bottom-sheet layout; setViewModel is left to a
 * subclass, which turns the value into views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_schedule_hourly_intervals_bottomsheet: viewModel.
 */
public abstract class SnippetScheduleHourlyIntervalsBottomsheetBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel mViewModel;


    /**
     * _localFieldCount sizes the base class's table of observed objects; the subclass shown passes
     * 1.
     */
    protected SnippetScheduleHourlyIntervalsBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel getViewModel() {
        return mViewModel;
    }
}
