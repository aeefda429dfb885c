/*
 * Callbacks the Tempest weather view model uses to get the station id and to report station
 * removal and its failure.
 */
package com.drareria.iro.ui.tempestweather.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface TempestWeatherNavigator extends BaseFragmentNavigator
{
    String getWeatherStationId();
    void showRemoveTempestDialog();
    void onTempestDeleted();
    void showDeleteTempestErrorSnackbar();
}
