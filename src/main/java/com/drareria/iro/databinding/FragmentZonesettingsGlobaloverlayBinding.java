/*
 * Declares the three variables of the global overlay layout: a crop-type view model, a nozzle-type
 * view model and the zone settings view model. Each is a @Bindable protected field with a getter
 * and an abstract setter. A getter returns whatever its setter last stored, or null before any
 * setter has run. Storing a value, observing it and rebinding are left to the implementing
 * binding, and each of the three may be set to null on its own.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_zonesettings_globaloverlay: zoneSettingsCropTypeViewModel, zoneSettingsNozzleTypeViewModel, viewModel.
 */
public abstract class FragmentZonesettingsGlobaloverlayBinding extends ViewDataBinding {
    /**
     * Returned by getZoneSettingsCropTypeViewModel; it is null until its setter stores a value.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel mZoneSettingsCropTypeViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel mZoneSettingsNozzleTypeViewModel;
    /**
     * The general zone settings view model, stored separately from the two type-specific ones.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel mViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots the
     * subclass registers.
     */
    protected FragmentZonesettingsGlobaloverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setZoneSettingsCropTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel zoneSettingsCropTypeViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel getZoneSettingsCropTypeViewModel() {
        return mZoneSettingsCropTypeViewModel;
    }

    public abstract void setZoneSettingsNozzleTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel zoneSettingsNozzleTypeViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel getZoneSettingsNozzleTypeViewModel() {
        return mZoneSettingsNozzleTypeViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel getViewModel() {
        return mViewModel;
    }
}
