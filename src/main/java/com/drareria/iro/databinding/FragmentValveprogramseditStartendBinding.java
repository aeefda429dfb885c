/*
 * Declares the binding type for the start/end editing screen. It holds a toolbar and a done button
 * handed in by a subclass constructor, plus a bindable ValveProgramsStartEndViewModel that the
 * subclass sets through the abstract setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentValveprogramseditStartendBinding extends ViewDataBinding {
    // fields
    public final androidx.appcompat.widget.Toolbar actionbar;

    public final com.drareria.iro.framework.views.DrareriaButton button;
    // variables
    @Bindable
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel mViewModel;
    // methods
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel ViewModel);


    /**
     * _localFieldCount tells the base binding how many observable fields a subclass may register;
     * the implementation below passes 1.
     */
    protected FragmentValveprogramseditStartendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
        , com.drareria.iro.framework.views.DrareriaButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel getViewModel() {
        return mViewModel;
    }
}
