/*
 * Callbacks for saving a pressurize time: saving in progress, saved with the value, or failed.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.navigator;

import com.drareria.iro.framework.navigator.BaseNavigator;

public interface PressurizeTimeNavigator extends BaseNavigator
{
    void pressurizeTimeSaved(int pressurizeTime);
    void savingPressurizeTime();
    void pressurizeTimeSaveFailed();
}
