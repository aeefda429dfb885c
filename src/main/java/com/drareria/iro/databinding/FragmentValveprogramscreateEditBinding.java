/*
 * Declares the binding type for the program edit screen. It holds the confirm button found at
 * inflation and nine view model slots: one for the edit screen itself and one for each
 * program-setting view model. The base class only stores the button in its constructor. Every
 * setter is abstract and each getter just returns its field, so all behaviour on assignment
 * belongs to a subclass. Callers set the models they have and read them back through the getters.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaButton;

public abstract class FragmentValveprogramscreateEditBinding extends ViewDataBinding {
    public final DrareriaButton button;

    /**
     * All nine fields start null and this class never writes them, so a getter returns null until
     * a subclass has stored a model.
     */
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel mViewModel;
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel mValveProgramsNameViewModel;
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel mValveProgramsDaySelectionViewModel;
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel mValveProgramsColorViewModel;
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel mValveProgramsIntervalSelectionViewModel;
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel mValveProgramsDailyIntervalViewModel;
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel mValveProgramsStartEndViewModel;
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel mValveProgramsRunsViewModel;
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel mValveProgramsRainSkipViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and fixes how many observable slots a
     * subclass can register.
     */
    protected FragmentValveprogramscreateEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrareriaButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * Each concrete binding supplies its own storage, listener registration and rebind here; the
     * single-model bindings in this document show that pattern: register, store, set a dirty bit,
     * notify and request a rebind.
     */
    public abstract void setViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel viewModel);

    public abstract void setValveProgramsNameViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel valveProgramsNameViewModel);

    public abstract void setValveProgramsDaySelectionViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel valveProgramsDaySelectionViewModel);

    public abstract void setValveProgramsColorViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel valveProgramsColorViewModel);

    public abstract void setValveProgramsIntervalSelectionViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel valveProgramsIntervalSelectionViewModel);

    public abstract void setValveProgramsDailyIntervalViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel valveProgramsDailyIntervalViewModel);

    public abstract void setValveProgramsStartEndViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel valveProgramsStartEndViewModel);

    public abstract void setValveProgramsRunsViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel valveProgramsRunsViewModel);

    public abstract void setValveProgramsRainSkipViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel valveProgramsRainSkipViewModel);

    /**
     * Nullable because the field may never have been set; the same holds for every getter below.
     */
    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel getViewModel() {
        // Same view model type that the bottom-sheet binding passes down to its included snippet.
        return mViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel getValveProgramsNameViewModel() {
        return mValveProgramsNameViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel getValveProgramsDaySelectionViewModel() {
        // Same type that the day-selection screen binding holds as its own model.
        return mValveProgramsDaySelectionViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel getValveProgramsColorViewModel() {
        return mValveProgramsColorViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel getValveProgramsIntervalSelectionViewModel() {
        return mValveProgramsIntervalSelectionViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel getValveProgramsDailyIntervalViewModel() {
        // Same type that the daily-interval screen binding holds as its own model.
        return mValveProgramsDailyIntervalViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel getValveProgramsStartEndViewModel() {
        return mValveProgramsStartEndViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel getValveProgramsRunsViewModel() {
        return mValveProgramsRunsViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel getValveProgramsRainSkipViewModel() {
        return mValveProgramsRainSkipViewModel;
    }
}
