/*
 * Declares the binding for the run-times editor layout around a single variable, viewModel, an
 * EditScheduleDurationViewModel. The subclass stores it in mViewModel, and getViewModel returns
 * that field, which is null before any set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_editschedule_duration: viewModel.
 */
public abstract class FragmentEditscheduleDurationBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel mViewModel;

    protected FragmentEditscheduleDurationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value, register it for change notices and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel getViewModel() {
        return mViewModel;
    }
}
