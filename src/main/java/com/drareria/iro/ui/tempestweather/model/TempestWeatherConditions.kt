/*
 * Mutable data class holding current readings and today's forecast figures for one weather
 * snapshot; it extends the data-binding BaseObservable, and equals, hashCode and copy use all
 * eleven constructor properties.
 */
package com.drareria.iro.ui.tempestweather.model

import androidx.databinding.BaseObservable
import com.drareria.api.weather.v2.WindDirectionsCardinal

data class TempestWeatherConditions(
        var airTemperatureCelsius: Int,
        var feelsLikeCelsius: Int,

        var humidityPercentage: Int,

        /**
         * Precipitation in millimeters
         */
        var precipitationTodayMillimeters: Double,

        var weatherType: WeatherType,

        var windDirectionsCardinal: WindDirectionsCardinal,
        var windDirection: String,
        var windSpeedKilometersPerHour: Int,
        var todaysHighTemperature: Int,
        var todaysLowTemperature: Int,
        var chanceOfPrecipitation: Int
) : BaseObservable() {

    /**
     * No-argument form marks readings as unset: every numeric field is -1, with CLEAR and N as the
     * default type and direction.
     */
    constructor() :
            this(-1, -1,
                    -1, -1.0,
                    WeatherType.CLEAR,
                    WindDirectionsCardinal.N,
                    "",
                    -1,
                    -1, -1, -1)
}
