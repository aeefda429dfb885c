/*
 * Abstract base for the valve program actions binding. It keeps the programs view model and the
 * valve dashboard view model, which its subclass sets and reads.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.dashboard.viewmodel.ValveDashboardViewModel;
import com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel;

public abstract class SnippetValveprogramsActionsBinding extends ViewDataBinding {
    protected ValveProgramsViewModel mValveProgramsViewModel;
    protected ValveDashboardViewModel mViewModel;
    protected SnippetValveprogramsActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
