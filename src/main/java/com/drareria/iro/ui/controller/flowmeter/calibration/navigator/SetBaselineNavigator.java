/*
 * Baseline screen callbacks: success carries the refreshed zone detail, plus cancel, dialog
 * display and a getter for the baseline value.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.navigator;

import com.drareria.api.device.ZoneDetail;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface SetBaselineNavigator extends BaseFragmentNavigator
{
    void onSetBaselineSuccess(ZoneDetail fresh);
    void onSetBaselineCancelClicked();
    void showSetBaselineDialog();
    double getFlowBaseline();
}
