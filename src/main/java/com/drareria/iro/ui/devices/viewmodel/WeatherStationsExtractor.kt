/*
 * Exposes the weather stations of a list response as an iterable so that a stream can flatten
 * them.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.api.weather.v2.ListWeatherStationsResponse

import io.reactivex.rxjava3.functions.Function

internal object WeatherStationsExtractor : Function<ListWeatherStationsResponse, Iterable<Any>> {
    override fun apply(response: ListWeatherStationsResponse) = response.weatherStationList
}
