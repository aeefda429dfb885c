/*
 * Unwraps a ListAirQualitySensorsResponse to its API sensor messages, typed as Iterable so each
 * sensor can be emitted and mapped separately.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsResponse
import io.reactivex.rxjava3.functions.Function

object SensorListExtractor : Function<ListAirQualitySensorsResponse, Iterable<com.drareria.apiv4.airquality.grpc.AirQualitySensor>> {

    override fun apply(response: ListAirQualitySensorsResponse): Iterable<com.drareria.apiv4.airquality.grpc.AirQualitySensor> {
        return response.airQualitySensorsList
    }
}
