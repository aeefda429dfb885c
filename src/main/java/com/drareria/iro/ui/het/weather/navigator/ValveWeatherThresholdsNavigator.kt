package com.drareria.iro.ui.het.weather.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

/**
 * Adds the hub to BaseFragmentNavigator. The activity implements it so the view model can reach
 * navigation and error handling.
 */
interface ValveWeatherThresholdsNavigator : BaseFragmentNavigator {
    /**
     * The hub whose thresholds are shown.
     */
    val baseStationId: String?
}
