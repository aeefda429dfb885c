/*
 * Navigator for the second calibration flow, adding the cancel-confirmation callback that
 * FlowCalibration2ViewModel.confirmAndCancel forwards to.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface FlowCalibrationV2Navigator extends BaseFragmentNavigator, FlowCalibrationCommonNavigator
{
    void confirmAndCancel();
    @Override
    void finishAccessoriesActivity();
}
