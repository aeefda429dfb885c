/*
 * Holds the view model for the smart options layout; the subclass implements setViewModel, which
 * stores the model and refreshes the option list.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_createschedule_smartoptions: viewModel.
 */
public abstract class FragmentCreatescheduleSmartoptionsBinding extends ViewDataBinding {
    /**
     * This stays null until set, and is read when the list is rebound and when next is clicked.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleSmartOptionsViewModel mViewModel;

    protected FragmentCreatescheduleSmartoptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleSmartOptionsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleSmartOptionsViewModel getViewModel() {
        return mViewModel;
    }
}
