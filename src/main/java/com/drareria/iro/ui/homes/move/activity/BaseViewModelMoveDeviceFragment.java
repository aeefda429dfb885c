/*
 * Gives fragments a base typed to MoveDeviceViewModel, and gives their host activity a nested
 * abstract base with the same view model. The host holds five child view models: street address,
 * fallback address, validate address, refine geopoint and name home. loadChildViewModels fills
 * them through the inherited loadChildViewModel. Unlike the edit-home host, this one does not
 * implement NavigationVisibilityView.
 */
package com.drareria.iro.ui.homes.move.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel;
import com.drareria.iro.ui.homes.create.viewmodel.NameHomeViewModel;
import com.drareria.iro.ui.homes.create.viewmodel.RefineGeopointViewModel;
import com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel;
import com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel;
import com.drareria.iro.ui.homes.move.viewmodel.MoveDeviceViewModel;

@SuppressWarnings("all")
public abstract class BaseViewModelMoveDeviceFragment<BindingType extends ViewDataBinding>
        extends BaseViewModelFragment<BindingType, MoveDeviceViewModel>
{
    public abstract static class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelMoveDeviceFragment<?>, MoveDeviceViewModel>
    {
        protected StreetAddressViewModel streetAddressViewModel;
        protected FallbackAddressViewModel fallbackAddressViewModel;
        protected ValidateAddressViewModel validateAddressViewModel;
        protected RefineGeopointViewModel refineGeopointViewModel;
        protected NameHomeViewModel nameHomeViewModel;

        /**
         * The fields stay null until this runs, and it can only be called from this package. Each
         * field is assigned from loadChildViewModel keyed by its own class.
         */
        void loadChildViewModels()
        {
            streetAddressViewModel = loadChildViewModel(StreetAddressViewModel.class);
            fallbackAddressViewModel = loadChildViewModel(FallbackAddressViewModel.class);
            validateAddressViewModel = loadChildViewModel(ValidateAddressViewModel.class);
            refineGeopointViewModel = loadChildViewModel(RefineGeopointViewModel.class);
            nameHomeViewModel = loadChildViewModel(NameHomeViewModel.class);
        }
    }
}
