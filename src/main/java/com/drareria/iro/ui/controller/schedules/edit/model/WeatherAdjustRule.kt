/*
 * Holds one weather-adjust rule: an optional id, a temperature monitoring type and an observable
 * enabled flag. getInstance returns a new HEAT rule that starts enabled with no id.
 */
package com.drareria.iro.ui.controller.schedules.edit.model

import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType

import kotlinx.coroutines.flow.MutableStateFlow

class WeatherAdjustRule(
    var id: String? = null,
    var type: TemperatureMonitoringType,
    var enabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
) {

    companion object {
        @JvmStatic
        fun getInstance(): WeatherAdjustRule = WeatherAdjustRule(
            type = TemperatureMonitoringType.HEAT
        )
    }
}
