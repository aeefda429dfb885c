/*
 * Declares the one bindable slot of the start time layout, kept in mViewModel; subclasses set it
 * through setViewModel and getViewModel returns it as it stands, null until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_editschedule_times: viewModel.
 */
public abstract class FragmentEditscheduleTimesBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel mViewModel;

    protected FragmentEditscheduleTimesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the model, watches it for changes and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel getViewModel() {
        return mViewModel;
    }
}
