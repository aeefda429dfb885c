/*
 * Observable air-quality sensor whose two bindable fields each raise their own notification when
 * set, so bound views refresh. Equality comes from the data-class constructor, so it compares only
 * id and name, never the reading.
 */
package com.drareria.iro.ui.devices.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drareria.iro.ui.airquality.dashboard.model.AQILevelOfConcern
import com.drareria.iro.ui.airquality.dashboard.model.AirQuality

data class AirQualitySensor(override val id: String, val name: String) : BaseObservable(), Device {

    @get:Bindable
    var levelOfConcern: AQILevelOfConcern = AQILevelOfConcern.GOOD
        set(value) {
            field = value
            notifyPropertyChanged(244)
        }

    @get:Bindable
    var airQualityIndex: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(16)
        }

    /**
     * Raises two notifications, the index first and then the level of concern.
     */
    fun setAirQuality(airQuality: AirQuality) {
        airQualityIndex = airQuality.airQualityIndex
        levelOfConcern = airQuality.levelOfConcern
    }
}
