/*
 * Base view model for both calibration flows. It routes the menu and zones actions to the
 * navigator's accessories and dashboard launches, and subclasses must format the completed-zone
 * count.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel;

import android.content.Context;

import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.navigator.FlowCalibrationCommonNavigator;

public abstract class FlowCalibrationCommonViewModel<T extends FlowCalibrationCommonNavigator> extends BaseViewModel<T>
{
    public void goBackToMenu(){
        getNavigator().launchAccessories();
    }

    public void goToZones(){
        getNavigator().launchDashboard();
    }

    public abstract String getCompletedZones(Context context);
}
