/*
 * Gives fragments a shared base typed to EditHomeViewModel, and gives their host activity a nested
 * abstract base that uses the same view model. The host keeps six child view models, filled by
 * loadChildViewModels through the inherited loadChildViewModel. It also implements
 * NavigationVisibilityView by measuring the bottom navigation bar and its divider, and it caches
 * that height once it is non-zero.
 */
package com.drareria.iro.ui.homes.edit.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.dashboard.view.NavigationVisibilityView;
import com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel;
import com.drareria.iro.ui.homes.create.viewmodel.RefineGeopointViewModel;
import com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel;
import com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel;
import com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel;
import com.drareria.iro.ui.homes.edit.viewmodel.TransferOwnershipViewModel;
import com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel;

@SuppressWarnings("all")
public abstract class BaseViewModelEditHomeFragment<BindingType extends ViewDataBinding>
        extends BaseViewModelFragment<BindingType, EditHomeViewModel>
{
    public abstract static class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelEditHomeFragment<?>, EditHomeViewModel> implements NavigationVisibilityView
    {
        protected StreetAddressViewModel streetAddressViewModel;
        protected FallbackAddressViewModel fallbackAddressViewModel;
        protected ValidateAddressViewModel validateAddressViewModel;
        protected RefineGeopointViewModel refineGeopointViewModel;
        protected WeatherThresholdsDevicesViewModel weatherThresholdsDevicesViewModel;
        protected TransferOwnershipViewModel transferOwnershipViewModel;

        /**
         * Each child field stays null until this runs. Only code in this package can call it,
         * because it has package access.
         */
        void loadChildViewModels()
        {
            validateAddressViewModel = loadChildViewModel(ValidateAddressViewModel.class);
            streetAddressViewModel = loadChildViewModel(StreetAddressViewModel.class);
            refineGeopointViewModel = loadChildViewModel(RefineGeopointViewModel.class);
            fallbackAddressViewModel = loadChildViewModel(FallbackAddressViewModel.class);
            weatherThresholdsDevicesViewModel = loadChildViewModel(WeatherThresholdsDevicesViewModel.class);
            transferOwnershipViewModel = loadChildViewModel(TransferOwnershipViewModel.class);
        }

        /**
         * Cached height in pixels, where 0 means not yet measured.
         */
        float bottomNavigationHeight;
        public float getBottomNavigationHeight()
        {
            // A missing view, or one that has not been laid out and so has height 0, leaves the
            // cache at 0, so the lookup is repeated on the next call. For example, a bar of 168
            // plus a divider of 3 caches 171.
            if ( bottomNavigationHeight == 0 )
            {
                View view = findViewById(R.id.bottom_navigation);
                View divider = findViewById(R.id.bottom_navigation_divider);
                if ( view != null && divider != null )
                {
                    bottomNavigationHeight = view.getHeight() + divider.getHeight();
                }
            }
            return bottomNavigationHeight;
        }

    }
}
