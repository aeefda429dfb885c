/*
 * Holds the view model for the schedule-name layout. The subclass implements setViewModel, which
 * stores the model and refreshes the name field, the suggestion list and the button.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_createschedule_name: viewModel.
 */
public abstract class FragmentCreatescheduleNameBinding extends ViewDataBinding {
    /**
     * This stays null until setViewModel runs; the subclass reads it on each bind, on each edit of
     * the text and on clicks.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleNameViewModel mViewModel;

    protected FragmentCreatescheduleNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleNameViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleNameViewModel getViewModel() {
        return mViewModel;
    }
}
