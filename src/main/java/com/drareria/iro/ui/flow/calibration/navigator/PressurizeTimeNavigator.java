/*
 * Callbacks for saving the pressurize time: the save started, it saved with the value, or it
 * failed.
 */
package com.drareria.iro.ui.flow.calibration.navigator;

import com.drareria.iro.framework.viewmodel.BaseNavigator;

public interface PressurizeTimeNavigator extends BaseNavigator {

    void savingPressurizeTime();

    void pressurizeTimeSaved(int pressurizeTime);

    void pressurizeTimeSaveFailed();
}
