/*
 * Declares the binding for the days-of-week layout, with one view-model slot that subclasses fill
 * through setViewModel and the getter hands back, possibly as null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_editschedule_intervalsweekdays: viewModel.
 */
public abstract class FragmentEditscheduleIntervalsweekdaysBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel mViewModel;

    protected FragmentEditscheduleIntervalsweekdaysBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model, observe it and request a rebind; a null argument is
     * accepted.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel getViewModel() {
        return mViewModel;
    }
}
