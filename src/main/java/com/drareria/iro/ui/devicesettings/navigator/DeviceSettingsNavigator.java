/*
 * Callbacks the device settings view models use to act on the screen: opening wifi and location
 * editing, firmware updates and their dialogs, device removal, the inactive flow check, and
 * reading or writing calibration times as text.
 */
package com.drareria.iro.ui.devicesettings.navigator;

import com.drareria.iro.framework.viewmodel.BaseFragmentNavigator;
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity$$Model;

public interface DeviceSettingsNavigator extends BaseFragmentNavigator {

    void startUpdateWifi(DeviceSettingsActivity$$Model device);
    void startEditLocation();
    String getSettleTime();
    void setSettleTime(int settleTime);
    String getPressurizeTime();
    void setPressurizeTime(int pressurizeTime);
    void showFirmwareOutOfDateDialog();
    void showFirmwareFailedDialog();
    boolean updateFirmware(DeviceSettingsActivity$$Model device, String otaUrl, String checkSum, String version);
    void showRemoveDeviceDialog(boolean shared, String deviceId);
    void setInactiveFlowCheck(boolean inactiveFlowCheck);
    void invalidateTitle();

}
