/*
 * Abstract base for the schedule interval binding. It holds the schedule view model field that an
 * implementing class sets and reads when it binds its views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel;

public abstract class SnippetCreatescheduleIntervalBinding extends ViewDataBinding {

    protected BaseScheduleViewModel mViewModel;


    protected SnippetCreatescheduleIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
