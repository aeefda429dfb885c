/*
 * Holds a weather station's display state, with temperature and weather-type strings that start as
 * a placeholder resource and are only replaced through the two setters. Each setter turns raw
 * input into text taken from string resources, then calls notifyPropertyChanged so that bound
 * views refresh. Equality and hashing are overridden by hand rather than generated from the
 * constructor.
 */
package com.drareria.iro.ui.devices.model

import androidx.databinding.BaseObservable
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.ui.tempestweather.model.WeatherType
import kotlin.math.roundToInt

data class WeatherStation(override val id: String, val name: String) : BaseObservable(), Device {
    /**
     * Both strings are read from the application instance when the object is built, so
     * DrareriaApplication.getInstance() must be usable before any WeatherStation is created.
     */
    var temperature: String = DrareriaApplication.getInstance().getString(R.string.tempestweather_no_value_text)
    var weatherType: String = DrareriaApplication.getInstance().getString(R.string.tempestweather_no_value_text)

    /**
     * Rounds to the nearest whole number before formatting, so temp 21.6 with isMetric true gives
     * the resource text for 22 followed by " C".
     */
    fun setTemperature(temp: Double, isMetric: Boolean) {
        this.temperature = DrareriaApplication.getInstance().getString(R.string.tempestweather_temperature_value, temp.roundToInt())
        this.temperature += if (isMetric) " C" else " F"
        // Generated data binding property id
        notifyPropertyChanged(490)
    }

    /**
     * Because the when is used as an expression, it must cover every WeatherType case, so adding a
     * new type requires a new branch here.
     */
    fun setWeatherType(weatherType: WeatherType) {
        this.weatherType = when (weatherType) {
            WeatherType.CLEAR -> DrareriaApplication.getInstance().getString(R.string.tempestweather_weathertype_clear)
            WeatherType.MOSTLY_SUNNY -> DrareriaApplication.getInstance().getString(R.string.tempestweather_weathertype_mostlysunny)
            WeatherType.MOSTLY_CLOUDY -> DrareriaApplication.getInstance().getString(R.string.tempestweather_weathertype_mostlycloudy)
            WeatherType.PARTLY_CLOUDY -> DrareriaApplication.getInstance().getString(R.string.tempestweather_weathertype_partlycloudy)
            WeatherType.OVERCAST -> DrareriaApplication.getInstance().getString(R.string.tempestweather_weathertype_overcast)
            WeatherType.RAIN -> DrareriaApplication.getInstance().getString(R.string.tempestweather_weathertype_rain)
            WeatherType.SNOW -> DrareriaApplication.getInstance().getString(R.string.tempestweather_weathertype_snow)
            WeatherType.SLEET -> DrareriaApplication.getInstance().getString(R.string.tempestweather_weathertype_sleet)
            WeatherType.WIND -> DrareriaApplication.getInstance().getString(R.string.tempestweather_weathertype_wind)
            WeatherType.FOG -> DrareriaApplication.getInstance().getString(R.string.tempestweather_weathertype_fog)
            WeatherType.THUNDERSTORM -> DrareriaApplication.getInstance().getString(R.string.tempestweather_weathertype_thunderstorms)
        }
        // Generated data binding property id
        notifyPropertyChanged(578)
    }

    /**
     * Compares id, temperature and weatherType after checking that both objects have the same
     * runtime class; name is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WeatherStation
        if (id != other.id) return false
        if (temperature != other.temperature) return false
        if (weatherType != other.weatherType) return false
        return true
    }

    /**
     * Combines only id and name, for example id hash 5 and name hash 2 give 5 * 31 + 2 = 157.
     */
    override fun hashCode(): Int = id.hashCode() * 31 + name.hashCode()
}
