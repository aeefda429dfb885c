/*
 * Callbacks that report a settle-time save as in progress or as failed.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface SettleTimeNavigator extends BaseFragmentNavigator
{
    void settleTimeFailed();
    void settleTimeSaving();
}
