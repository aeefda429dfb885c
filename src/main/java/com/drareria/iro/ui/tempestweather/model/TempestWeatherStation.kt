/*
 * One weather station with its id, name and coordinates; selected defaults to false.
 */
package com.drareria.iro.ui.tempestweather.model

data class TempestWeatherStation(
        var station_id: String,
        var name: String,
        var latitude: Double,
        var longitude: Double,
        var selected: Boolean = false
)
