/*
 * Declares what the valve program edit overview screen binds: public handles to its toolbar and
 * SwipeRefreshLayout, plus ten @Bindable view model fields. One field is the screen-wide
 * ValveProgramsEditViewModel; the other nine each cover one part of a program, such as its name,
 * colour, selected days, daily interval, interval selections, runs, start/end, rain skip or
 * enabled state. Every setter is abstract, so a concrete subclass decides how each view model is
 * stored, observed and bound. The getters here only return the stored field and give null until
 * the matching setter has run.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentValveprogramseditOverviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    /**
     * Public and final, assigned once in the constructor, so callers can reach the refresh layout
     * without looking it up.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh;
    @Bindable
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel mValveProgramsColorViewModel;
    @Bindable
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel mValveProgramsDailyIntervalViewModel;
    @Bindable
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel mValveProgramsDaySelectionViewModel;
    @Bindable
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEnableViewModel mValveProgramsEnableViewModel;
    @Bindable
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel mValveProgramsIntervalSelectionViewModel;
    @Bindable
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel mValveProgramsNameViewModel;
    @Bindable
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel mValveProgramsRainSkipViewModel;
    @Bindable
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel mValveProgramsRunsViewModel;
    /**
     * The create screen's start/end binding also binds this same ValveProgramsStartEndViewModel
     * type on its own.
     */
    @Bindable
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel mValveProgramsStartEndViewModel;
    /**
     * Only this field keeps the plain viewModel name, so it pairs with BR.viewModel; the other
     * fields pair with ids named after their types.
     */
    @Bindable
    protected com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel mViewModel;

    /**
     * The views arrive already resolved; _localFieldCount sizes the base class's table of
     * observable slots.
     */
    protected FragmentValveprogramseditOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.actionbar = actionbar;
                this.swiperefresh = swiperefresh;
    }
    /**
     * Each setter takes a nullable argument, so null is a valid call that every implementation has
     * to accept.
     */
    public abstract void setValveProgramsColorViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel ValveProgramsColorViewModel);
    public abstract void setValveProgramsDailyIntervalViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel ValveProgramsDailyIntervalViewModel);
    public abstract void setValveProgramsDaySelectionViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel ValveProgramsDaySelectionViewModel);
    public abstract void setValveProgramsEnableViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEnableViewModel ValveProgramsEnableViewModel);
    public abstract void setValveProgramsIntervalSelectionViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel ValveProgramsIntervalSelectionViewModel);
    public abstract void setValveProgramsNameViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel ValveProgramsNameViewModel);
    public abstract void setValveProgramsRainSkipViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel ValveProgramsRainSkipViewModel);
    public abstract void setValveProgramsRunsViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel ValveProgramsRunsViewModel);
    public abstract void setValveProgramsStartEndViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel ValveProgramsStartEndViewModel);
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel viewModel);

    /**
     * The getters read the protected fields directly, so each returns the last value a subclass
     * stored, without observing anything.
     */
    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel getValveProgramsColorViewModel() {
        return mValveProgramsColorViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel getValveProgramsDailyIntervalViewModel() {
        return mValveProgramsDailyIntervalViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel getValveProgramsDaySelectionViewModel() {
        return mValveProgramsDaySelectionViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEnableViewModel getValveProgramsEnableViewModel() {
        return mValveProgramsEnableViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel getValveProgramsIntervalSelectionViewModel() {
        return mValveProgramsIntervalSelectionViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel getValveProgramsNameViewModel() {
        return mValveProgramsNameViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel getValveProgramsRainSkipViewModel() {
        return mValveProgramsRainSkipViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel getValveProgramsRunsViewModel() {
        return mValveProgramsRunsViewModel;
    }

    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel getValveProgramsStartEndViewModel() {
        return mValveProgramsStartEndViewModel;
    }

    /**
     * Returns the screen-wide edit view model, or null if setViewModel has not yet been called.
     */
    @Nullable
    public com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel getViewModel() {
        return mViewModel;
    }
}
