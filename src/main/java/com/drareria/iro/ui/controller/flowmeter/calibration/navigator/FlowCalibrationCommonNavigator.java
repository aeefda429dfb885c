/*
 * Declares the navigation callbacks shared by both calibration flows. These are error dialogs that
 * take a retry flag, a drip-line variant that also takes a zone id, and exits to the accessories
 * screen or the dashboard.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface FlowCalibrationCommonNavigator extends BaseFragmentNavigator
{
    void showOverFlowErrorDialog(boolean canRetry);
    void showDripLineZeroReadingErrorDialog(boolean canRetry, String zoneId);
    void showZeroReadingErrorDialog(boolean canRetry);
    void showCommunicationErrorDialog();
    void showErrorDialog(boolean canRetry);
    void launchAccessories();
    void finishAccessoriesActivity();
    void launchDashboard();
}
