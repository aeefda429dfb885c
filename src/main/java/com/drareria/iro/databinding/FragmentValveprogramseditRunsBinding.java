/*
 * Declares the binding contract for the valve-program runs screen. It holds the toolbar and button
 * views supplied at construction, plus a nullable runs view model that a subclass sets through
 * setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentValveprogramseditRunsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    @NonNull
    public final com.drareria.iro.framework.views.DrareriaButton button;
    // variables
    @Nullable
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel mViewModel;

    protected FragmentValveprogramseditRunsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
        , com.drareria.iro.framework.views.DrareriaButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
    }
    /**
     * getViewModel returns mViewModel as stored. Nothing here assigns it, so it reads null until a
     * subclass does.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel getViewModel() {
        return mViewModel;
    }
}
