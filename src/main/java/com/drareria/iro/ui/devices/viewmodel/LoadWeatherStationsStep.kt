/*
 * Discards the loaded lighting areas and returns the view model's weather station load; its output
 * list type is what LoadAirQualitySensorsStep accepts.
 */
package com.drareria.iro.ui.devices.viewmodel

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class LoadWeatherStationsStep(private val model: DevicesViewModel, private val properties: MutableList<Property>, private val skipCache: Boolean) : Function<List<Area>, ObservableSource<MutableList<WeatherStation>>> {

    override fun apply(it: List<Area>): ObservableSource<MutableList<WeatherStation>> {
        return model.loadWeatherStations(properties, skipCache)
    }
}
