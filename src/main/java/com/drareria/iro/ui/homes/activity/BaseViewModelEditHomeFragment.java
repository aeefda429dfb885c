/*
 * Provides an abstract fragment base tied to EditHomeViewModel and a nested abstract activity base
 * for the edit-home screens. The activity holds six child view models that loadChildViewModels
 * fills by class, and it caches the combined height of the bottom navigation bar and its divider
 * for NavigationVisibilityView.
 */
package com.drareria.iro.ui.homes.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.dashboard.view.NavigationVisibilityView;
import com.drareria.iro.ui.devicesetup.viewmodel.FallbackAddressViewModel;
import com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel;
import com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel;
import com.drareria.iro.ui.devicesetup.viewmodel.ValidateAddressViewModel;
import com.drareria.iro.ui.homes.viewmodel.EditHomeViewModel;
import com.drareria.iro.ui.homes.viewmodel.TransferOwnershipViewModel;
import com.drareria.iro.ui.homes.viewmodel.WeatherThresholdsDevicesViewModel;

public abstract class BaseViewModelEditHomeFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, EditHomeViewModel>
{

	public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelEditHomeFragment<?>, EditHomeViewModel> implements NavigationVisibilityView
	{
		protected ValidateAddressViewModel validateAddressViewModel;
		protected StreetAddressViewModel streetAddressViewModel;
		protected RefineGeopointViewModel refineGeopointViewModel;
		protected FallbackAddressViewModel fallbackAddressViewModel;
		protected WeatherThresholdsDevicesViewModel weatherThresholdsDevicesViewModel;
		protected TransferOwnershipViewModel transferOwnershipViewModel;

		/**
		 * Fills each protected field by class through loadChildViewModel. Until this
		 * package-private method runs, every field is null, so code in subclasses that reads them
		 * depends on it having been called first.
		 */
		void loadChildViewModels()
		{
			validateAddressViewModel = loadChildViewModel(ValidateAddressViewModel.class);
			streetAddressViewModel = (StreetAddressViewModel) loadChildViewModel(StreetAddressViewModel.class);
			refineGeopointViewModel = (RefineGeopointViewModel) loadChildViewModel(RefineGeopointViewModel.class);
			fallbackAddressViewModel = (FallbackAddressViewModel) loadChildViewModel(FallbackAddressViewModel.class);
			weatherThresholdsDevicesViewModel = (WeatherThresholdsDevicesViewModel) loadChildViewModel(WeatherThresholdsDevicesViewModel.class);
			transferOwnershipViewModel = (TransferOwnershipViewModel) loadChildViewModel(TransferOwnershipViewModel.class);
		}

		/**
		 * A value of 0 means "not yet measured" and makes getBottomNavigationHeight try again.
		 */
		float bottomNavigationHeight;

		@Override
		public float getBottomNavigationHeight()
		{
			// The sum is cached once it is non-zero. If a view is missing or not laid out yet
			// (height 0), the result stays 0 and the next call measures again. Example: a 168 px
			// bar and a 2 px divider cache 170. A later resize is not picked up.
			if(bottomNavigationHeight == 0)
			{
				View bnv = findViewById(R.id.bottom_navigation);
				View div = findViewById(R.id.bottom_navigation_divider);

				if(bnv != null && div != null)
					bottomNavigationHeight = bnv.getHeight() + div.getHeight();
			}

			return bottomNavigationHeight;
		}
	}
}
