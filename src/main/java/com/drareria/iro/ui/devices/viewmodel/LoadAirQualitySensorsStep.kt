/*
 * Ignores the incoming weather station list and returns the view model's air quality sensor load
 * for the properties and cache flag given at construction.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.iro.ui.devices.model.AirQualitySensor
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class LoadAirQualitySensorsStep(private val model: DevicesViewModel, private val properties: MutableList<Property>, private val skipCache: Boolean) : Function<List<WeatherStation>, ObservableSource<MutableList<AirQualitySensor>>> {

    override fun apply(it: List<WeatherStation>): ObservableSource<MutableList<AirQualitySensor>> {
        return model.loadAirQualitySensors(properties, skipCache)
    }
}
