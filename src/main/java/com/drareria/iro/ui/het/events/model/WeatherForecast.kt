package com.drareria.iro.ui.het.events.model

import com.drareria.apiv4.weather.grpc.WeatherType

/**
 * One day of the hub's forecast: the day's short name, its weather, whether a program runs or is
 * skipped that day, the chance of rain in percent and the high and low in the user's unit (whole
 * degrees Fahrenheit, or Celsius as given).
 */
data class WeatherForecast(
    val day: String,
    val weatherType: WeatherType,
    val hasRunningSchedule: Boolean,
    val skipped: Boolean,
    val precipProbability: Int,
    val temperatureMax: Number,
    val temperatureMin: Number
)
