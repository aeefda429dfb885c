/*
 * Declares the run time adjustment layout's one variable, an AdjustWateringDurationViewModel kept
 * in mViewModel. getViewModel returns the model last stored, or null before any is set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_adjustwatering_duration: viewModel.
 */
public abstract class FragmentAdjustwateringDurationBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringDurationViewModel mViewModel;

    protected FragmentAdjustwateringDurationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * FragmentAdjustwateringDurationBindingImpl implements this by observing the model, storing it
     * in mViewModel and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringDurationViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringDurationViewModel getViewModel() {
        return mViewModel;
    }
}
