/*
 * Provides the shared base for fragments in the wire-status purchase flow, each bound to a
 * PurchaseWireStatusViewModel, and a nested base activity that hosts them. The activity holds five
 * child view models: controller list, purchase completion, firmware update, zone selection and
 * calibration. They stay null until loadChildViewModels runs, so subclasses must call it before
 * using them. showCloseDialog lets the user leave the flow part way through, but only after
 * confirming.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusCalibrationViewModel;
import com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusSelectZonesViewModel;
import com.drareria.iro.ui.controller.wirestatus.firmware.viewmodel.WireStatusFirmwareUpdateViewModel;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseCompleteViewModel;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusControllerListViewModel;

public abstract class BaseViewModelPurchaseWireStatusFragment<BindingType extends ViewDataBinding>
	extends BaseViewModelFragment<BindingType, PurchaseWireStatusViewModel> {

	public static abstract class FragmentViewModelActivity
		extends com.drareria.iro.framework.activity.FragmentViewModelActivity<
		BaseViewModelPurchaseWireStatusFragment<?>,
		PurchaseWireStatusViewModel> {

		/**
		 * Set only by loadChildViewModels, each fetched by its class through the inherited
		 * loadChildViewModel.
		 */
		protected WireStatusControllerListViewModel wireStatusControllerListViewModel;
		protected PurchaseCompleteViewModel purchaseCompleteViewModel;
		protected WireStatusFirmwareUpdateViewModel wireStatusFirmwareUpdateViewModel;
		protected WireStatusSelectZonesViewModel wireStatusSelectZonesViewModel;
		protected WireStatusCalibrationViewModel wireStatusCalibrationViewModel;

		void loadChildViewModels() {
			wireStatusControllerListViewModel = loadChildViewModel( WireStatusControllerListViewModel.class );
			purchaseCompleteViewModel = loadChildViewModel( PurchaseCompleteViewModel.class );
			wireStatusFirmwareUpdateViewModel = loadChildViewModel( WireStatusFirmwareUpdateViewModel.class );
			wireStatusSelectZonesViewModel = loadChildViewModel( WireStatusSelectZonesViewModel.class );
			wireStatusCalibrationViewModel = loadChildViewModel( WireStatusCalibrationViewModel.class );
		}

		/**
		 * Asks before leaving the flow part way through.
		 */
		protected void showCloseDialog() {
			// Exit ends the activity through finish; Cancel is given no listener, so the flow is
			// left as it was.
			createDialogBuilder()
				.setMessage( com.drareria.iro.R.string.wire_status_purchase_exitwarning )
				.setPositiveButton( com.drareria.iro.R.string.exit, this::finish )
				.setNegativeButton( com.drareria.iro.R.string.cancel, null )
				.show();
		}
	}
}
