/*
 * Abstract base of the zone intro screen's binding. It keeps the bound ZoneIntroViewModel and a
 * getter for it, and leaves setViewModel to the subclass, which stores the model and schedules the
 * views' refresh.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_setupzones_zoneintro: viewModel.
 */
public abstract class FragmentSetupzonesZoneintroBinding extends ViewDataBinding {
    /**
     * Null until a view model is set, and may be set back to null.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneIntroViewModel mViewModel;

    protected FragmentSetupzonesZoneintroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneIntroViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneIntroViewModel getViewModel() {
        return mViewModel;
    }
}
