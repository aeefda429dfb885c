/*
 * Lists three fixed weather source kinds as enum constants.
 */
package com.drareria.iro.ui.weatherintelligence.model

enum class WeatherSource {
    WEATHER_NETWORK, WEATHER_STATION, TEMPEST_WEATHER_STATION
}
