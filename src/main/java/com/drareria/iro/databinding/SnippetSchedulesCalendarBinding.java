/*
 * Declares the binding for a schedules calendar card, holding the CalendarViewModel that a
 * subclass stores through setViewModel and reads when writing the card's views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.ui.schedules.state.CalendarViewModel;

public abstract class SnippetSchedulesCalendarBinding extends android.databinding.ViewDataBinding {

    protected CalendarViewModel mViewModel;
    protected SnippetSchedulesCalendarBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    public abstract void setViewModel(CalendarViewModel viewModel);
}
