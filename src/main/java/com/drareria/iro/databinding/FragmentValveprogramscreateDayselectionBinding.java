/*
 * Base type for the day-selection screen binding: it keeps the confirm button and toolbar found
 * during inflation, plus the view model field that a subclass fills through setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaButton;

public abstract class FragmentValveprogramscreateDayselectionBinding extends ViewDataBinding {
    public final DrareriaButton button;
    public final Toolbar actionbar;

    /**
     * Null until a subclass stores a model; getViewModel returns it as is, which is why it is
     * marked nullable.
     */
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel mViewModel;

    protected FragmentValveprogramscreateDayselectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar actionbar, DrareriaButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
    }

    public abstract void setViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel getViewModel() {
        return mViewModel;
    }
}
