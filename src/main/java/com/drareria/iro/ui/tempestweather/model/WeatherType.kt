/*
 * Fixed set of sky and weather categories that a conditions snapshot carries.
 */
package com.drareria.iro.ui.tempestweather.model

enum class WeatherType {
    CLEAR,
    MOSTLY_SUNNY,
    PARTLY_CLOUDY,
    MOSTLY_CLOUDY,
    OVERCAST,
    RAIN,
    SNOW,
    SLEET,
    WIND,
    FOG,
    THUNDERSTORM
}
