/*
 * Defines the screen actions that accessory view models ask their host fragment to perform. These
 * cover flow-sensor pairing and calibration, offline and error dialogs, removal alerts, pressurize
 * time, and flags recording whether the chosen flow sensor is wired or wireless. Implementers also
 * expose the flow-meter view model shared across these screens.
 */
package com.drareria.iro.ui.controller.accessories.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel;
import com.drareria.iro.ui.controller.accessories.viewmodel.DrareriaFlowMeterViewModel;

import java.util.ArrayList;

public interface AccessoriesNavigator extends BaseFragmentNavigator {
    DrareriaFlowMeterViewModel getDrareriaFlowMeterViewModel();
    void startCalibration(final ArrayList<FlowCalibrationZoneModel> zoneList);
    void continueFlowPairing();
    void setNewFlowSensorSelected(final boolean newFlowSensorSelected);
    void showFlowCalibrationOffline();
    void showOfflineDialog();
    void showSharedAccessDeleteError();
    void showRemoveFlowMeterAlert(final String flowMeterName);
    void startFlowPairing(int positionToUse, boolean isWiredFlowSensor, boolean autoPairWiredFlow);
    void setPressurizeTime(final int time);
    void showWiredFlowEnabled();
    void showWirelessFlowEnabled();
    void setIsWirelessFlowSensor(final boolean isWirelessFlowSensor);
}
