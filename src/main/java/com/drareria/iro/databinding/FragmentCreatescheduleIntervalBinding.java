/*
 * Holds the layout's one variable, viewModel, in a protected field. The abstract setViewModel is
 * implemented by the binding subclass, and getViewModel only returns the field, so it gives null
 * until a view model is set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_createschedule_interval: viewModel.
 */
public abstract class FragmentCreatescheduleIntervalBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleIntervalViewModel mViewModel;

    protected FragmentCreatescheduleIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleIntervalViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleIntervalViewModel getViewModel() {
        return mViewModel;
    }
}
