/*
 * Shows dialogs telling the user a controller is offline. Each has a positive button that opens
 * Wi-Fi troubleshooting on the given activity and a cancel button with no action. All members are
 * static, so the class is used without instances. The DeviceType overload turns the type into a
 * model with DeviceUtils.getGeneration and then delegates to the model overload.
 */
package com.drareria.iro.ui.devices;

import com.drareria.api.device.DeviceType;
import com.drareria.core.util.DeviceUtils;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel;

public abstract class ControllerOfflineDialog{

    public static void showQuickRunDialog(final BaseActivity activity, final String controllerId, final
    DeviceType deviceType) {
        ControllerOfflineDialog.showQuickRunDialog(activity, controllerId, DeviceUtils.getGeneration(deviceType));
    }


    public static void showQuickRunDialog(final BaseActivity activity, final String controllerId, final DeviceUtils.Model model){
        new DrareriaDialogFragment.Builder(activity)
                .setTitle(R.string.remote_controller_offline_title)
                .setMessage(R.string.remote_controller_offline_message)
                .setPositiveButton(R.string.cont, new Runnable() {
                    @Override
                    public void run() {
                        // The controllerId and model parameters are final so the anonymous
                        // Runnable can use them later, when the button is pressed.
                        activity.startWifiTroubleShooting(controllerId, model);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public static void showCalibrationDialog(final BaseActivity activity, final LocationViewModel controllerViewModel){
        new DrareriaDialogFragment.Builder(activity)
                .setMessage(activity.getString(R.string.flow_calibration_offline))
                .setPositiveButton(R.string.troubleshoot, new Runnable() {
                    @Override
                    public void run() {
                        // Reads the id and type from the view model at click time, not when the
                        // dialog is built.
                        activity.startWifiTroubleShooting(controllerViewModel.getControllerId(),
                                DeviceUtils.getGeneration(controllerViewModel.getControllerType()));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
