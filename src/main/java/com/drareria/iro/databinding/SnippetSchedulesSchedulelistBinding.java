/*
 * Declares the binding for a schedule list layout, holding the ScheduleViewModel that a subclass
 * stores through setViewModel for use when its views are bound.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel;

public abstract class SnippetSchedulesSchedulelistBinding extends android.databinding.ViewDataBinding {

    protected ScheduleViewModel mViewModel;
    protected SnippetSchedulesSchedulelistBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    public abstract void setViewModel(ScheduleViewModel viewModel);
}
