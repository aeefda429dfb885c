/*
 * Provides an abstract fragment base for wire status settings screens that share the settings view
 * model, with a nested abstract activity base for hosting them. The nested activity holds five
 * protected child view model fields for subclasses to read: firmware update, thresholds, valve
 * type, valve count and calibration. These fields stay null until loadChildViewModels fills them,
 * each from one loadChildViewModel call keyed by the view model class.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusCalibrationViewModel;
import com.drareria.iro.ui.controller.wirestatus.firmware.viewmodel.WireStatusFirmwareUpdateViewModel;
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel;
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusThresholdsViewModel;
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel;
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel;

public abstract class BaseViewModelWireStatusEditFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, WireStatusSettingsViewModel> {
	
	public abstract static class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelWireStatusEditFragment<?>, WireStatusSettingsViewModel> {
		protected WireStatusFirmwareUpdateViewModel wireStatusFirmwareUpdateViewModel;
		protected WireStatusThresholdsViewModel     wireStatusThresholdsViewModel;
		protected WireStatusValveTypeViewModel wireStatusValveTypeViewModel;
		protected WireStatusValveCountViewModel wireStatusValveCountViewModel;
		protected WireStatusCalibrationViewModel wireStatusCalibrationViewModel;
		/**
		 * This method is package-private, so only code in this package can call it. Until it runs,
		 * all five fields are null, and subclasses that read them earlier get null.
		 */
		void loadChildViewModels() {
			wireStatusFirmwareUpdateViewModel = loadChildViewModel(WireStatusFirmwareUpdateViewModel.class);
			wireStatusThresholdsViewModel = loadChildViewModel(WireStatusThresholdsViewModel.class);
			wireStatusValveTypeViewModel = loadChildViewModel(WireStatusValveTypeViewModel.class);
			wireStatusValveCountViewModel = loadChildViewModel(WireStatusValveCountViewModel.class);
			wireStatusCalibrationViewModel = loadChildViewModel(WireStatusCalibrationViewModel.class);
		}
	}
}
