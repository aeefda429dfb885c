/*
 * Declares the navigation actions the weather intelligence screen needs from its host: opening
 * station editing, choosing a Tempest, upgrade prompts, confirming a source change through a click
 * listener, and showing errors.
 */
package com.drareria.iro.ui.weatherintelligence.navigator;

import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface WeatherIntelligenceNavigator extends BaseFragmentNavigator {

    void startEditWeatherStationActivity();

    void showSelectTempestFragment();

    void showWeatherUpgradeNecessaryModal();

    void showSetUpdateWeatherSourceDialog(DrareriaDialogFragment.DrareriaDialogClickListener listener);

    void showSetTempestAsWeatherSourceErrorDialog();

    void showUpgradeErrorSnackbar();
}
