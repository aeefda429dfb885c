/*
 * Maps a v2 weather station to the UI model, reading the name from its properties' stationName
 * value and using one fixed icon for every station.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.api.weather.v2.WeatherStationV2
import com.drareria.iro.R
import com.drareria.iro.ui.pro.model.WeatherStation
import io.reactivex.rxjava3.functions.Function

object WeatherStationMapper : Function<WeatherStationV2, WeatherStation> {
    override fun apply(t: WeatherStationV2): WeatherStation {
        return WeatherStation(
                t.id,
                t.properties.stationName.value,
                R.drawable.ic_tempest_18dp
        )
    }
}
