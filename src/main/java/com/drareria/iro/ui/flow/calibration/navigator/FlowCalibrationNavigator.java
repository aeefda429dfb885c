/*
 * Screen actions that the calibration view model calls. These are four error dialogs that take a
 * flag, a communication error dialog, and moves to the dashboard, to accessories or out of the
 * accessories screen.
 */
package com.drareria.iro.ui.flow.calibration.navigator;

import com.drareria.iro.framework.viewmodel.BaseFragmentNavigator;

public interface FlowCalibrationNavigator extends BaseFragmentNavigator {
    void showErrorDialog(boolean calibratingNextZone);

    void showZeroReadingErrorDialog(boolean calibratingNextZone);

    void showDripLineZeroReadingErrorDialog(boolean calibratingNextZone);

    void showOverFlowErrorDialog(boolean calibratingNextZone);

    void showCommunicationErrorDialog();

    void launchDashboard();

    void launchAccessories();

    void finishAccessoriesActivity();
}
