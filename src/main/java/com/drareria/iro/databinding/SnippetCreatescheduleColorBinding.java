/*
 * Declares a binding type whose only state is a bindable BaseScheduleViewModel field; it declares
 * no setViewModel and exposes no views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SnippetCreatescheduleColorBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel mViewModel;


    protected SnippetCreatescheduleColorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
