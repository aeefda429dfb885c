package com.drareria.iro.ui.het.events.model

import com.drareria.apiv4.weather.grpc.WeatherType

/**
 * The home's weather now, in the user's units: temperatures in whole degrees, today's rain (inches
 * or millimetres) and the chance of rain in percent.
 */
data class PropertyWeatherConditions(
    val temperature: Int,
    val weatherType: WeatherType,
    val temperatureMax: Int,
    val temperatureMin: Int,
    val precipToday: Double,
    val precipProbability: Int
)
