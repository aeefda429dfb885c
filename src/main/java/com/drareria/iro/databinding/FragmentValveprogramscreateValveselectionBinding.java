/*
 * Holds the toolbar and the ValveProgramsValveSelectionViewModel for the valve-selection screen,
 * leaving setViewModel abstract so a subclass decides how the view model is stored and observed.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentValveprogramscreateValveselectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    @Bindable
    protected com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected FragmentValveprogramscreateValveselectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.actionbar = actionbar;
    }
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel getViewModel() {
        return mViewModel;
    }
}
