/*
 * Declares the name screen's binding type, holding its toolbar and button views and the bound name
 * view model, while a subclass supplies setViewModel and the binding work.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel;

/**
 * Base class for databinding.
 */
public abstract class FragmentValveprogramscreateNameBinding extends ViewDataBinding {

    /**
     * Receives views the subclass has already located, so none of them is looked up here.
     */
    protected FragmentValveprogramscreateNameBinding(Object bindingComponent, View root, int localFieldCount
            , Toolbar actionbar
            , DrareriaButton button
            ) {
        super(bindingComponent, root, localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
    }


    public final Toolbar actionbar;

    public final DrareriaButton button;

    @Bindable
    protected ValveProgramsNameViewModel mViewModel;

    /**
     * Implementations have to assign mViewModel, because getViewModel returns that field as it is.
     */
    public abstract void setViewModel(@Nullable ValveProgramsNameViewModel viewModel) ;

    @Nullable
    public ValveProgramsNameViewModel getViewModel() {
        return mViewModel;
    }
}
