/*
 * Holds the ValveProgramsDailyIntervalViewModel for the daily-interval dialog as a bindable field;
 * a subclass sets it and binds it to the views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel;

public abstract class SnippetValveprogramsDailyintervaldialogBinding extends ViewDataBinding {
    @Bindable
    protected ValveProgramsDailyIntervalViewModel mViewModel;

    protected SnippetValveprogramsDailyintervaldialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
