/*
 * Base type for device-settings fragments that bind a layout against the shared
 * DeviceSettingsViewModel. It also declares a nested activity base that hosts such fragments. That
 * activity keeps three extra view models for controller flow, settle time and pressurize time.
 * They are filled by loadChildViewModels and stay null until that method runs.
 */
package com.drareria.iro.ui.controller.devicesettings.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel;
import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.PressurizeTimeViewModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SettleTimeViewModel;

public abstract class BaseViewModelDeviceSettingsFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, DeviceSettingsViewModel> {
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelDeviceSettingsFragment<?>, DeviceSettingsViewModel> {
        protected ControllerFlowSettingsViewModel controllerFlowSettingsViewModel;
        protected SettleTimeViewModel settleTimeViewModel;
        protected PressurizeTimeViewModel pressurizeTimeViewModel;

        /**
         * Must run before the three fields are read, since nothing else shown assigns them. Each
         * field is looked up by its view model class through loadChildViewModel.
         */
        void loadChildViewModels() {
            controllerFlowSettingsViewModel = loadChildViewModel(ControllerFlowSettingsViewModel.class);
            settleTimeViewModel = loadChildViewModel(SettleTimeViewModel.class);
            pressurizeTimeViewModel = loadChildViewModel(PressurizeTimeViewModel.class);
        }
    }
}
