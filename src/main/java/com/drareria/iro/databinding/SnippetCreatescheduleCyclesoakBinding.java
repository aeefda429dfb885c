/*
 * Abstract base for the cycle-and-soak list binding. It holds the schedule view model field that
 * the implementing class sets and reads when it rebinds its list.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel;

public abstract class SnippetCreatescheduleCyclesoakBinding extends ViewDataBinding {

    protected BaseScheduleViewModel mViewModel;


    protected SnippetCreatescheduleCyclesoakBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
