/*
 * Maps an air-quality sensor from the gRPC API into the UI model, copying id, name and type and
 * attaching the same drawable icon to every sensor.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.apiv4.airquality.grpc.AirQualitySensor
import com.drareria.iro.R
import io.reactivex.rxjava3.functions.Function

object AirQualitySensorMapper : Function<AirQualitySensor, com.drareria.iro.ui.pro.model.AirQualitySensor> {
    override fun apply(t: AirQualitySensor): com.drareria.iro.ui.pro.model.AirQualitySensor {
        return com.drareria.iro.ui.pro.model.AirQualitySensor(
                t.id,
                t.name,
                t.type,
                R.drawable.ic_davisaqi_24px)
    }
}
