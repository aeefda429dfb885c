/*
 * Holds the bindable schedule-editing view model for the quick-actions layout. No abstract setter
 * is declared, so setting the model needs the implementation type or setVariable.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel;

public abstract class SnippetEditscheduleQuickactionsBinding extends ViewDataBinding {
    @Bindable
    protected EditScheduleViewModel mViewModel;

    protected SnippetEditscheduleQuickactionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
