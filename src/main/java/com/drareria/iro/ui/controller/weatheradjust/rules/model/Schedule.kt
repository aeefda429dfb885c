/*
 * Pairs a schedule's identity and zones with its heat and cold rule state. The properties in the
 * body are outside equals and copy, the defaults must be set before they are read, and the wave
 * rules start as null flows.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.model

import kotlinx.coroutines.flow.MutableStateFlow

data class Schedule(
    val id: String,
    val name: String,
    val zones: List<ScheduleZone>,
) {
    lateinit var heatDefaults: WeatherAdjustRule
    lateinit var coldDefaults: WeatherAdjustRule
    var heatWaveRule: MutableStateFlow<WeatherAdjustRule?> = MutableStateFlow(null)
    var coldWaveRule: MutableStateFlow<WeatherAdjustRule?> = MutableStateFlow(null)
}
