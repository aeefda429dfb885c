/*
 * Declares the interval-selection screen's binding type, holding the toolbar view and the bound
 * view model, while a subclass sets the model and schedules the view update.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel;

/**
 * Base class for databinding.
 */
public abstract class FragmentValveprogramscreateIntervalselectionBinding extends ViewDataBinding {

    protected FragmentValveprogramscreateIntervalselectionBinding(Object bindingComponent, View root, int localFieldCount
            , Toolbar actionbar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.actionbar = actionbar;
    }


    public final Toolbar actionbar;

    @Bindable
    protected ValveProgramsIntervalSelectionViewModel mViewModel;

    /**
     * Implementations have to store the model in mViewModel, because getViewModel only returns
     * that field.
     */
    public abstract void setViewModel(@Nullable ValveProgramsIntervalSelectionViewModel viewModel) ;

    @Nullable
    public ValveProgramsIntervalSelectionViewModel getViewModel() {
        return mViewModel;
    }
}
