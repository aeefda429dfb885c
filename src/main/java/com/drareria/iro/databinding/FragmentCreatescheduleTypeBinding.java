/*
 * Declares the binding contract for the schedule-type layout, whose one variable is a
 * CreateScheduleTypeViewModel. The concrete subclass writes it through setViewModel, and
 * getViewModel reads it back.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_createschedule_type: viewModel.
 */
public abstract class FragmentCreatescheduleTypeBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleTypeViewModel mViewModel;

    /**
     * The local field count is the number of observable slots the base class keeps; the subclass
     * passes 1, for the view model.
     */
    protected FragmentCreatescheduleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value in mViewModel, registers it for change callbacks and asks for
     * a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleTypeViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleTypeViewModel getViewModel() {
        return mViewModel;
    }
}
