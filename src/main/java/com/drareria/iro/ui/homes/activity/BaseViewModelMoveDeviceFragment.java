/*
 * Provides an abstract fragment base tied to MoveDeviceViewModel and a nested abstract activity
 * base for the move-device screens. The activity holds five address and home-naming child view
 * models in protected fields. These stay null until loadChildViewModels assigns each one by class
 * through loadChildViewModel.
 */
package com.drareria.iro.ui.homes.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.devicesetup.viewmodel.FallbackAddressViewModel;
import com.drareria.iro.ui.devicesetup.viewmodel.NameHomeViewModel;
import com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel;
import com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel;
import com.drareria.iro.ui.devicesetup.viewmodel.ValidateAddressViewModel;
import com.drareria.iro.ui.homes.viewmodel.MoveDeviceViewModel;

public abstract class BaseViewModelMoveDeviceFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, MoveDeviceViewModel>
{

	public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelMoveDeviceFragment<?>, MoveDeviceViewModel>
	{
		protected ValidateAddressViewModel validateAddressViewModel;
		protected NameHomeViewModel nameHomeViewModel;
		protected StreetAddressViewModel streetAddressViewModel;
		protected RefineGeopointViewModel refineGeopointViewModel;
		protected FallbackAddressViewModel fallbackAddressViewModel;


		/**
		 * Package-private, so it is called from this package. Each field is typed by the class
		 * passed in, and none is set anywhere else in this class.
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
