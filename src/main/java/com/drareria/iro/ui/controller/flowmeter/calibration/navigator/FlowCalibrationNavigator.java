/*
 * Navigator for the first calibration flow; it adds nothing to the shared callbacks.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface FlowCalibrationNavigator extends BaseFragmentNavigator, FlowCalibrationCommonNavigator
{
}
