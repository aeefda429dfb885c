/*
 * Gives the wire status list fragments a common base typed to WireStatusListViewModel. It also
 * gives their host activity a base that keeps the view models of the firmware update, zone
 * selection and calibration screens in protected fields for its subclasses.
 */
package com.drareria.iro.ui.controller.wirestatus.list.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusCalibrationViewModel;
import com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusSelectZonesViewModel;
import com.drareria.iro.ui.controller.wirestatus.firmware.viewmodel.WireStatusFirmwareUpdateViewModel;
import com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel;

/**
 * Base for fragments of the wire status list, sharing the activity's WireStatusListViewModel.
 */
public abstract class BaseViewModelWireStatusListFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, WireStatusListViewModel> {

	/**
	 * Host activity that holds the child view models of the firmware update and calibration screens.
	 */
	public abstract static class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelFragment<?, ?>, WireStatusListViewModel> {
		protected WireStatusFirmwareUpdateViewModel wireStatusFirmwareUpdateViewModel;
		protected WireStatusSelectZonesViewModel wireStatusSelectZonesViewModel;
		protected WireStatusCalibrationViewModel wireStatusCalibrationViewModel;

		/**
		 * The three fields are null until this runs, so it has to come before any use of them.
		 * Being package-private, it can be called only from this package.
		 */
		void loadChildViewModels() {
			wireStatusFirmwareUpdateViewModel = loadChildViewModel(WireStatusFirmwareUpdateViewModel.class);
			wireStatusSelectZonesViewModel = loadChildViewModel(WireStatusSelectZonesViewModel.class);
			wireStatusCalibrationViewModel = loadChildViewModel(WireStatusCalibrationViewModel.class);
		}
	}
}
