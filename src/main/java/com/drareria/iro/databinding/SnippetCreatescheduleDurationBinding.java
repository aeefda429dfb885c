/*
 * Abstract base for the schedule duration binding. It holds the schedule view model that the
 * implementation passes to its duration adapter.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel;

public abstract class SnippetCreatescheduleDurationBinding extends ViewDataBinding {

    protected BaseScheduleViewModel mViewModel;


    protected SnippetCreatescheduleDurationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
