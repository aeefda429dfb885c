/*
 * Declares the variables of the zone settings edit layout: a main ZoneSettingsViewModel, five
 * selection view models (crop, nozzle, soil, exposure, slope) and a photo view model, each
 * nullable. The subclass implements each setter to store the value, set its dirty bit, notify
 * observers of the binding and request a rebind. The getters return whatever was last stored,
 * which is null before any set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_zonesettings_editzone: zoneSettingsPhotoViewModel, zoneSettingsCropTypeViewModel, zoneSettingsNozzleTypeViewModel, zoneSettingsSoilTypeViewModel, zoneSettingsExposureTypeViewModel, zoneSettingsSlopeTypeViewModel, viewModel.
 */
public abstract class FragmentZonesettingsEditzoneBinding extends ViewDataBinding {
    /**
     * Used only for the photo row's click. The implementing setter doesn't observe this model, so
     * its own property changes cause no rebind.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsPhotoViewModel mZoneSettingsPhotoViewModel;
    /**
     * Supplies the zone type name that is shown; clicks on that row still go to mViewModel.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel mZoneSettingsCropTypeViewModel;
    /**
     * Like the crop type model, this supplies only the selected nozzle's name for display.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel mZoneSettingsNozzleTypeViewModel;
    /**
     * Supplies only the selected soil type's name; its row's click goes to mViewModel.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel mZoneSettingsSoilTypeViewModel;
    /**
     * Supplies only the selected exposure type's name; its row's click goes to mViewModel.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel mZoneSettingsExposureTypeViewModel;
    /**
     * Supplies only the selected slope type's name; its row's click goes to mViewModel.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSlopeTypeViewModel mZoneSettingsSlopeTypeViewModel;
    /**
     * Supplies the zone name and whether the flow settings row shows, and receives every row click
     * except the photo's.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots. The implementation passes 6, one per
     * observed view model, leaving the photo model out.
     */
    protected FragmentZonesettingsEditzoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Each implemented setter also calls notifyPropertyChanged with the matching BR id, so
     * observers of the binding hear of the change.
     */
    public abstract void setZoneSettingsPhotoViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsPhotoViewModel zoneSettingsPhotoViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsPhotoViewModel getZoneSettingsPhotoViewModel() {
        return mZoneSettingsPhotoViewModel;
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

    public abstract void setZoneSettingsSoilTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel zoneSettingsSoilTypeViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel getZoneSettingsSoilTypeViewModel() {
        return mZoneSettingsSoilTypeViewModel;
    }

    public abstract void setZoneSettingsExposureTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel zoneSettingsExposureTypeViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel getZoneSettingsExposureTypeViewModel() {
        return mZoneSettingsExposureTypeViewModel;
    }

    public abstract void setZoneSettingsSlopeTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSlopeTypeViewModel zoneSettingsSlopeTypeViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSlopeTypeViewModel getZoneSettingsSlopeTypeViewModel() {
        return mZoneSettingsSlopeTypeViewModel;
    }

    /**
     * Null is accepted: the zone name is cleared and the flow settings visibility gets false.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel getViewModel() {
        return mViewModel;
    }
}
