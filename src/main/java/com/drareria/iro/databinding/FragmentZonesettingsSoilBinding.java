/*
 * Declares the bindable view-model slot of the soil settings layout and keeps its setter abstract,
 * so the concrete binding can store the model and schedule a rebind in one step.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_zonesettings_soil: viewModel.
 */
public abstract class FragmentZonesettingsSoilBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel mViewModel;

    protected FragmentZonesettingsSoilBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so that every change of model also marks the concrete binding dirty.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel getViewModel() {
        return mViewModel;
    }
}
