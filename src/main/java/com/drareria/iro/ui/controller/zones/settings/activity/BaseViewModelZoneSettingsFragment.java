/*
 * Ties zone settings fragments to ZoneSettingsViewModel and provides their host activity base.
 * That base holds one child view model for each settings area (name, photo, crop, nozzle, soil,
 * exposure, slope, flow, baseline, advanced) plus location and feature flag models.
 * loadChildViewModels fills every field through the inherited loadChildViewModel. Only the
 * location and feature flag models get public getters here; the others are protected and reached
 * by subclasses.
 */
package com.drareria.iro.ui.controller.zones.settings.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsAdvancedViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsFlowViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNameViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsPhotoViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSlopeTypeViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel;
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel;

public abstract class BaseViewModelZoneSettingsFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, ZoneSettingsViewModel> {


    /**
     * The wildcard fragment type lets one activity host any zone settings fragment, whatever its
     * binding type.
     */
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelZoneSettingsFragment<?>, ZoneSettingsViewModel> {

        /**
         * Shared models loaded beside the zone-specific ones; the getters below expose them
         * outside the class hierarchy.
         */
        protected LocationViewModel locationViewModel;
        protected FeatureFlagViewModel featureFlagViewModel;

        protected ZoneSettingsNameViewModel zoneSettingsNameViewModel;
        protected ZoneSettingsPhotoViewModel zoneSettingsPhotoViewModel;
        protected ZoneSettingsCropTypeViewModel zoneSettingsCropTypeViewModel;
        protected ZoneSettingsNozzleTypeViewModel zoneSettingsNozzleTypeViewModel;
        protected ZoneSettingsSoilTypeViewModel zoneSettingsSoilTypeViewModel;
        protected ZoneSettingsExposureTypeViewModel zoneSettingsExposureTypeViewModel;
        protected ZoneSettingsSlopeTypeViewModel zoneSettingsSlopeTypeViewModel;
        protected ZoneSettingsFlowViewModel zoneSettingsFlowViewModel;
        /**
         * Comes from the flow meter calibration package but is loaded together with the zone
         * settings models.
         */
        protected SetBaselineViewModel setBaselineViewModel;
        protected ZoneSettingsAdvancedViewModel zoneSettingsAdvancedViewModel;

        /**
         * Package-private; each field stays null until this runs. Each assignment passes the view
         * model's class to the inherited loadChildViewModel, in the same order as the field
         * declarations.
         */
        void loadChildViewModels() {
            locationViewModel = loadChildViewModel(LocationViewModel.class);
            featureFlagViewModel = loadChildViewModel(FeatureFlagViewModel.class);
            zoneSettingsNameViewModel = loadChildViewModel(ZoneSettingsNameViewModel.class);
            zoneSettingsPhotoViewModel = loadChildViewModel(ZoneSettingsPhotoViewModel.class);
            zoneSettingsCropTypeViewModel = loadChildViewModel(ZoneSettingsCropTypeViewModel.class);
            zoneSettingsNozzleTypeViewModel = loadChildViewModel(ZoneSettingsNozzleTypeViewModel.class);
            zoneSettingsSoilTypeViewModel = loadChildViewModel(ZoneSettingsSoilTypeViewModel.class);
            zoneSettingsExposureTypeViewModel = loadChildViewModel(ZoneSettingsExposureTypeViewModel.class);
            zoneSettingsSlopeTypeViewModel = loadChildViewModel(ZoneSettingsSlopeTypeViewModel.class);
            zoneSettingsFlowViewModel = loadChildViewModel(ZoneSettingsFlowViewModel.class);
            setBaselineViewModel = loadChildViewModel(SetBaselineViewModel.class);
            zoneSettingsAdvancedViewModel = loadChildViewModel(ZoneSettingsAdvancedViewModel.class);
        }

        /**
         * Final, so subclasses cannot change what this returns; it yields null if called before
         * loadChildViewModels.
         */
        public final LocationViewModel getLocationViewModel() {
            return locationViewModel;
        }

        public final FeatureFlagViewModel getFeatureFlagViewModel() {
            return featureFlagViewModel;
        }
    }

}
