/*
 * Holds the ValveProgramsDaySelectionViewModel for the day-selection dialog as a bindable field
 * that a subclass sets and binds to the views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel;

public abstract class SnippetValveprogramsDayselectiondialogBinding extends ViewDataBinding {
    @Bindable
    protected ValveProgramsDaySelectionViewModel mViewModel;

    protected SnippetValveprogramsDayselectiondialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
