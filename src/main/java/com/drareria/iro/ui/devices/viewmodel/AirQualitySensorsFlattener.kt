/*
 * Rx mapping function that pulls the sensor list out of a ListAirQualitySensorsResponse. It
 * returns the list as an Iterable so a stream can emit the sensors one by one.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.apiv4.airquality.grpc.AirQualitySensor
import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsResponse

import io.reactivex.rxjava3.functions.Function

internal object AirQualitySensorsFlattener : Function<ListAirQualitySensorsResponse, Iterable<AirQualitySensor>> {
    @Throws(Exception::class)
    override fun apply(response: ListAirQualitySensorsResponse): Iterable<AirQualitySensor> {
        return response.airQualitySensorsList
    }
}
