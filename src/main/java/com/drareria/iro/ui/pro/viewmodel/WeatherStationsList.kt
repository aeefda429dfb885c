/*
 * Unwraps a weather-stations response into an Iterable of its stations so an Rx stream can emit
 * them one at a time.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.api.weather.v2.ListWeatherStationsResponse
import com.drareria.api.weather.v2.WeatherStationV2
import io.reactivex.rxjava3.functions.Function

object WeatherStationsList : Function<ListWeatherStationsResponse, Iterable<WeatherStationV2>> {
    override fun apply(t: ListWeatherStationsResponse): Iterable<WeatherStationV2> {
        return t.weatherStationList
    }
}
