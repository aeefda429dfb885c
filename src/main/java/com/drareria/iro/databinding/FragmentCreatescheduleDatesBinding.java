/*
 * Declares the binding for the schedule dates layout. It holds one bound view model, which
 * getViewModel reads back. Setting the model is left to the subclass, which also listens for the
 * model's changes, records what is dirty and schedules a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_createschedule_dates: viewModel.
 */
public abstract class FragmentCreatescheduleDatesBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel mViewModel;

    protected FragmentCreatescheduleDatesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel getViewModel() {
        return mViewModel;
    }
}
