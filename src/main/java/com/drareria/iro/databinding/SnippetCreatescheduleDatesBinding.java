/*
 * Abstract base for the schedule date binding. It holds the schedule view model that the
 * implementation reads for start and end dates and for click handling.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel;

public abstract class SnippetCreatescheduleDatesBinding extends ViewDataBinding {

    protected BaseScheduleViewModel mViewModel;


    protected SnippetCreatescheduleDatesBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
