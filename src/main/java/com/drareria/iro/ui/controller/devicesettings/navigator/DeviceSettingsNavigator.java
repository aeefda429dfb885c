/*
 * Declares the screen-level operations the device settings view models call: firmware and Wi-Fi
 * updates, moving or removing the device, weather and accessory screens, dialogs, and the flow
 * calibration times, which are read back as display text but written as integers.
 */
package com.drareria.iro.ui.controller.devicesettings.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$Model;

public interface DeviceSettingsNavigator
    extends BaseFragmentNavigator
{
    boolean updateFirmware(DeviceSettingsActivity$$Model model, String version, String url, String checksum);
    void startUpdateWifi(DeviceSettingsActivity$$Model model);
    void startMoveDeviceActivity();

    void launchWeatherIntelligence(String weatherSource);
    void launchWeatherThresholds();

    void setInactiveFlowCheck(boolean checked);
    String getSettleTime();
    void setSettleTime(int settleTime);
    String getPressurizeTime();
    void setPressurizeTime(int pressurizeTime);

    void launchAccessories();

    void showFirmwareOutOfDateDialog();
    void showFirmwareFailedDialog();
    void showRemoveDeviceDialog(boolean leadDevice, String nickname);
}
