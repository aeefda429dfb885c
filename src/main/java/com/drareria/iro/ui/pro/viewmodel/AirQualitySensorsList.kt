/*
 * Unwraps a list-sensors response into an Iterable of its sensors, letting an Rx stream expand one
 * response into separate items.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.apiv4.airquality.grpc.AirQualitySensor
import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsResponse
import io.reactivex.rxjava3.functions.Function

object AirQualitySensorsList : Function<ListAirQualitySensorsResponse, Iterable<AirQualitySensor>> {
    override fun apply(t: ListAirQualitySensorsResponse): Iterable<AirQualitySensor> {
        return t.airQualitySensorsList
    }
}
