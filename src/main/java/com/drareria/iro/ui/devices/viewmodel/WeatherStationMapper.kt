/*
 * Converts a v2 weather station into the UI model, keeping only its id and station name.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.api.weather.v2.WeatherStationV2
import com.drareria.iro.ui.devices.model.WeatherStation

import io.reactivex.rxjava3.functions.Function

internal object WeatherStationMapper : Function<WeatherStationV2, WeatherStation> {
    override fun apply(v: WeatherStationV2) = WeatherStation(v.id, v.properties.stationName.value)
}
