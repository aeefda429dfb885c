/*
 * Unwraps a GetAirQualityResponse to its current AirQuality reading, as an RxJava Function usable
 * in map.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.apiv4.airquality.grpc.AirQuality
import com.drareria.apiv4.airquality.grpc.GetAirQualityResponse
import io.reactivex.rxjava3.functions.Function

object AirQualityFromResponse : Function<GetAirQualityResponse, AirQuality> {
    override fun apply(it: GetAirQualityResponse): AirQuality {
        return it.currentAirQuality
    }
}
