/*
 * Declares the binding type for the copy-naming layout, with two bindable slots: a
 * ScheduleNameViewModel for the name and a DuplicateScheduleViewModel for the copy as a whole.
 * Subclasses implement both setters. The getters only return the stored fields, which stay null
 * until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_duplicateschedule_name: scheduleNameViewModel, viewModel.
 */
public abstract class FragmentDuplicatescheduleNameBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleNameViewModel mScheduleNameViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel mViewModel;

    protected FragmentDuplicatescheduleNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses store the value and queue a rebind; passing null empties the slot.
     */
    public abstract void setScheduleNameViewModel(@Nullable com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleNameViewModel scheduleNameViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleNameViewModel getScheduleNameViewModel() {
        return mScheduleNameViewModel;
    }

    /**
     * Independent of setScheduleNameViewModel, so the two may be set in either order.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel getViewModel() {
        return mViewModel;
    }
}
