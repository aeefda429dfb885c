package com.drareria.iro.ui.het.events.navigator

import com.drareria.iro.ui.devices.model.Property

/**
 * Where the valve events' weather and forecast cards lead: the home's settings, its Tempest
 * station, the forecast.
 */
interface ValveEventsNavigator : BaseValveEventsNavigator {
    /**
     * Takes a whole Property; the Tempest screen below needs only the station id.
     */
    fun startEditHomeActivity(property: Property)
    /**
     * Opens by the station's id alone.
     */
    fun startTempestWeatherActivity(weatherStationId: String)
    fun showForecastFragment()
}
