/*
 * Declares the binding for the runs step of valve program creation. It holds the toolbar and
 * primary button and keeps the current ValveProgramsRunsViewModel, leaving how it is set to a
 * subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentValveprogramscreateRunsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    @NonNull
    public final com.drareria.iro.framework.views.DrareriaButton button;
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel mViewModel;

    /**
     * Views are stored exactly as the subclass passes them, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected FragmentValveprogramscreateRunsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
        , com.drareria.iro.framework.views.DrareriaButton button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
    }
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel getViewModel() {
        return mViewModel;
    }
}
