/*
 * Writes an AirQuality reading into the AirQualitySensor model held since construction, rounding
 * the index and then deriving the level of concern from that rounded value.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.apiv4.airquality.grpc.AirQuality
import com.drareria.iro.ui.airquality.dashboard.model.AQILevelOfConcern
import com.drareria.iro.ui.devices.model.AirQualitySensor
import io.reactivex.rxjava3.functions.Consumer
import kotlin.math.roundToInt

class AirQualitySensorUpdater(private val sensor: AirQualitySensor) : Consumer<AirQuality> {
    override fun accept(t: AirQuality) {
        sensor.airQualityIndex = t.airQualityIndex.roundToInt()
        // Bands use the stored rounded index, so 150.4 becomes 150 and
        // UNHEALTHY_FOR_SENSITIVE_GROUPS while 150.5 becomes 151 and UNHEALTHY; anything above 300
        // is HAZARDOUS.
        sensor.levelOfConcern = when {
            (sensor.airQualityIndex in 0..50) -> AQILevelOfConcern.GOOD
            (sensor.airQualityIndex in 51..100) -> AQILevelOfConcern.MODERATE
            (sensor.airQualityIndex in 101..150) -> AQILevelOfConcern.UNHEALTHY_FOR_SENSITIVE_GROUPS
            (sensor.airQualityIndex in 151..200) -> AQILevelOfConcern.UNHEALTHY
            (sensor.airQualityIndex in 201..300) -> AQILevelOfConcern.VERY_UNHEALTHY
            else -> AQILevelOfConcern.HAZARDOUS
        }
    }
}
