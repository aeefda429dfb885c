/*
 * Gives zone-setup fragments a common base whose view model type is fixed to SetupZonesViewModel,
 * so each subclass chooses only its data-binding type. The nested activity base pairs these
 * fragments with the same SetupZonesViewModel and keeps ten child view models in protected fields.
 * loadChildViewModels fills those fields by asking the inherited loadChildViewModel for each class
 * and casting the result to that class. Until it has run, every field holds null, so subclasses
 * must call it before reading them. It is package-private, so only code in this package can call
 * it.
 */
package com.drareria.iro.ui.controller.zones.setup.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.zones.generic.viewmodel.ZonePhotoViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneExposureTypeViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNameViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNozzleTypeViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneSlopeTypeViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneSoilTypeViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZonesViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneIntroViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel;

/**
 * Base fragment class for ZoneSetupFragments
 */
public abstract class BaseViewModelSetupZonesFragment<BindingType extends ViewDataBinding>
        extends BaseViewModelFragment<BindingType, SetupZonesViewModel> {

    /**
     * Activity base for the zone-setup flow. Its fragment type is any
     * BaseViewModelSetupZonesFragment, whatever binding that fragment uses, so fragments with
     * different layouts can share this activity.
     */
    public static abstract class FragmentViewModelActivity
            extends com.drareria.iro.framework.activity.FragmentViewModelActivity
                <BaseViewModelSetupZonesFragment<?>, SetupZonesViewModel> {

        /**
         * Only loadChildViewModels sets each field below, and subclasses and classes in this
         * package read them directly.
         */
        protected SetupZoneCropTypeViewModel      setupZoneCropTypeViewModel;
        protected SetupZoneExposureTypeViewModel  setupZoneExposureTypeViewModel;
        protected SetupZoneNameViewModel          setupZoneNameViewModel;
        protected SetupZoneNozzleTypeViewModel    setupZoneNozzleTypeViewModel;
        protected SetupZoneSlopeTypeViewModel     setupZoneSlopeTypeViewModel;
        protected SetupZoneSoilTypeViewModel      setupZoneSoilTypeViewModel;
        protected ZoneIntroViewModel              zoneIntroViewModel;
        protected ZoneListViewModel               zoneListViewModel;
        protected ZonePhotoViewModel              zonePhotoViewModel;
        protected ZoneTestViewModel               zoneTestViewModel;

        /**
         * Assigns the fields in a fixed order, list first and slope type last. Each cast assumes
         * loadChildViewModel returns an instance of the class it was given; an object of another
         * type would throw ClassCastException here.
         */
        void loadChildViewModels(){
            this.zoneListViewModel              = (ZoneListViewModel)
                    loadChildViewModel(ZoneListViewModel.class);
            this.zoneIntroViewModel             = (ZoneIntroViewModel)
                    loadChildViewModel(ZoneIntroViewModel.class);
            this.zoneTestViewModel              = (ZoneTestViewModel)
                    loadChildViewModel(ZoneTestViewModel.class);
            this.setupZoneNameViewModel         = (SetupZoneNameViewModel)
                    loadChildViewModel(SetupZoneNameViewModel.class);
            this.zonePhotoViewModel             = (ZonePhotoViewModel)
                    loadChildViewModel(ZonePhotoViewModel.class);
            this.setupZoneCropTypeViewModel     = (SetupZoneCropTypeViewModel)
                    loadChildViewModel(SetupZoneCropTypeViewModel.class);
            this.setupZoneNozzleTypeViewModel   = (SetupZoneNozzleTypeViewModel)
                    loadChildViewModel(SetupZoneNozzleTypeViewModel.class);
            this.setupZoneSoilTypeViewModel     = (SetupZoneSoilTypeViewModel)
                    loadChildViewModel(SetupZoneSoilTypeViewModel.class);
            this.setupZoneExposureTypeViewModel = (SetupZoneExposureTypeViewModel)
                    loadChildViewModel(SetupZoneExposureTypeViewModel.class);
            this.setupZoneSlopeTypeViewModel    = (SetupZoneSlopeTypeViewModel)
                    loadChildViewModel(SetupZoneSlopeTypeViewModel.class);
        }
    }
}
