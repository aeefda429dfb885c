package com.drareria.iro.ui.airquality.dashboard.model

import com.drareria.apiv4.airquality.grpc.GetAirQualityResponse
import kotlin.math.roundToInt

/**
 * The current reading of a sensor: its rounded index and concern band.
 */
class AirQuality(response: GetAirQualityResponse) {
    /**
     * This rounds half up before banding, so 50.5 becomes 51 and reads MODERATE.
     */
    val airQualityIndex = response.currentAirQuality.airQualityIndex.roundToInt()
    val levelOfConcern = AQILevelOfConcern.from(airQualityIndex)
}
