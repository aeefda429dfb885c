/*
 * Callbacks that the accessories view models use to drive their host screen. They start, continue
 * or replace flow-sensor pairing, remove a meter by id, and start calibration for a list of zone
 * models. They also pass pairing settings such as the pressurize wait time, and show offline or
 * enabled messages.
 */
package com.drareria.iro.ui.accessories.navigator;

import com.drareria.iro.framework.viewmodel.BaseFragmentNavigator;
import com.drareria.iro.ui.accessories.viewmodel.DrareriaFlowMeterViewModel;
import com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel;

import java.util.List;

public interface AccessoriesNavigator extends BaseFragmentNavigator {

    void startFlowPairing(int batteryLevel, boolean replace);
    void continueFlowPairing();
    void removeFlowMeter(String flowMeterId);
    DrareriaFlowMeterViewModel getFlowMeterViewModel();
    void startCalibration(List<FlowCalibrationZoneModel> zoneModels);
    void setPressurizeTime(int waitTime);
    void setIsWirelessFlowSensor(boolean isWireless);
    void setNewFlowSensorSelected(boolean isSelected);
    void showOfflineDialog();
    void showFlowCalibrationOffline();
    void showWiredFlowEnabled();
    void showWirelessFlowEnabled();
}
