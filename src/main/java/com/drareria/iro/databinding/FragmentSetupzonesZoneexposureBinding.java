/*
 * Abstract binding for the zone-exposure layout. Its single viewModel variable is a
 * SetupZoneExposureTypeViewModel rather than the shared SetupZonesViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_setupzones_zoneexposure: viewModel.
 */
public abstract class FragmentSetupzonesZoneexposureBinding extends ViewDataBinding {
    /**
     * Stored by the subclass setter. getViewModel hands it back as is, and it is null before any
     * set.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneExposureTypeViewModel mViewModel;

    protected FragmentSetupzonesZoneexposureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneExposureTypeViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneExposureTypeViewModel getViewModel() {
        return mViewModel;
    }
}
