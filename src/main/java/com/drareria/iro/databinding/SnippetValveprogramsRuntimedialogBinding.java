/*
 * Holds the ValveProgramsRunsViewModel for the run-time dialog as a bindable field; binding it to
 * views is left to a subclass, and the constructor only passes its arguments to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel;

public abstract class SnippetValveprogramsRuntimedialogBinding extends ViewDataBinding {
    @Bindable
    protected ValveProgramsRunsViewModel mViewModel;

    protected SnippetValveprogramsRuntimedialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
