/*
 * Builds the UI AirQualitySensor from an API sensor's id and name only; its index and level of
 * concern are not set here.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.iro.ui.devices.model.AirQualitySensor
import io.reactivex.rxjava3.functions.Function

object SensorToModel : Function<com.drareria.apiv4.airquality.grpc.AirQualitySensor, AirQualitySensor> {

    override fun apply(sensor: com.drareria.apiv4.airquality.grpc.AirQualitySensor): AirQualitySensor {
        return AirQualitySensor(sensor.id, sensor.name)
    }
}
