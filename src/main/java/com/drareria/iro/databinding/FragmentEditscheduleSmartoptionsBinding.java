/*
 * Declares the one bindable view model slot of the smart options layout; subclasses store it in
 * mViewModel through setViewModel, and getViewModel hands it back as it stands, null until one is
 * set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_editschedule_smartoptions: viewModel.
 */
public abstract class FragmentEditscheduleSmartoptionsBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel mViewModel;

    protected FragmentEditscheduleSmartoptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the model, watches it for changes in slot 0 and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel getViewModel() {
        return mViewModel;
    }
}
