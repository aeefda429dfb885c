/*
 * Declares the binding for the start/end step of valve program creation. It holds its toolbar and
 * primary button and the current ValveProgramsStartEndViewModel, leaving how the view model is set
 * to a subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentValveprogramscreateStartendBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    @NonNull
    public final com.drareria.iro.framework.views.DrareriaButton button;
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel mViewModel;

    protected FragmentValveprogramscreateStartendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
        , com.drareria.iro.framework.views.DrareriaButton button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
    }
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel getViewModel() {
        return mViewModel;
    }
}
