package com.drareria.iro.util

import android.content.Context
import com.drareria.core.UserState
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.R
import java.text.DecimalFormat
import kotlin.math.roundToInt
import com.drareria.iro.ui.utils.UnitFormatter as Units

/**
 * Durations, temperatures, distances and water amounts in the user's unit system. The formats
 * themselves are those of [com.drareria.iro.ui.utils.UnitFormatter].
 */
object UnitFormatter {
    /**
     * Names must match Units.Level and TimeFormatterUtil.Level, because conversions go through
     * valueOf by name.
     */
    enum class Level {
        SHORT,
        MEDIUM,
        LONG
    }

    /**
     * Seconds as hours and minutes ("1h 5m"); with full unit names ("1 hour 5 minutes") when asked.
     */
    @JvmStatic
    @JvmOverloads
    fun formatDuration(context: Context, seconds: Int, useFullUnitName: Boolean = false): String =
        formatDuration(context, seconds, if (useFullUnitName) Level.LONG else Level.SHORT)

    @JvmStatic
    fun formatDuration(context: Context, seconds: Int, level: Level): String =
        Units.formatDuration(context, seconds, Units.Level.valueOf(level.name))

    /**
     * Watering minutes as days, hours and minutes ("2h 30m").
     */
    @JvmStatic
    fun formatUsageDuration(context: Context, minutes: Int): String = formatDuration(context, minutes * 60)

    /**
     * Days ("3 days").
     */
    @JvmStatic
    fun formatDay(context: Context, days: Int): String =
        "$days " + context.resources.getQuantityString(R.plurals.days_long_format, days)

    /**
     * Whole degrees with the degree sign ("72°"), in the unit the value is given in.
     */
    @JvmStatic
    fun formatTemperature(temperature: Int): String =
        temperature.toString() + DrareriaApplication.getInstance().getString(R.string.unit_degree)

    /**
     * The value with the given number of decimals and the label of the user's unit system, the
     * labels being listed US first.
     */
    @JvmStatic
    fun formatUnit(value: Double, decimals: Int, labels: Array<String>): String {
        // Fixed decimals, so 2.5 with 2 decimals gives "2.50". The default DecimalFormat follows
        // the device locale and groups thousands.
        val format = DecimalFormat().apply { maximumFractionDigits = decimals; minimumFractionDigits = decimals }
        // The unit system's ordinal picks the label, so labels must follow the order of its
        // constants.
        return format.format(value) + " " + labels[UserState.getInstance().unitSystem.ordinal]
    }

    @JvmStatic
    fun formatDistance(context: Context, distance: Double): String = Units.formatDistance(context, distance)

    @JvmStatic
    fun formatDistanceWithConversion(context: Context, distance: Double): String =
        Units.formatDistanceWithConversion(context, distance)

    @JvmStatic
    fun formatUsage(context: Context, gallons: Double): String = Units.formatUsage(context, gallons)

    @JvmStatic
    fun formatFlowUsage(context: Context, galPer: Double, precision: Int): String =
        Units.formatFlowUsage(context, galPer, precision)

    /**
     * 100 °C gives 212.0.
     */
    @JvmStatic
    fun celsiusToFahrenheit(celsius: Double): Double = celsius * 9 / 5 + 32

    /**
     * The subtraction and the multiplication are done as Int before dividing by 9.0, so nothing is
     * truncated: 212 gives 900 / 9.0 = 100.0.
     */
    @JvmStatic
    fun fahrenheitToCelsius(fahrenheit: Int): Double = (fahrenheit - 32) * 5 / 9.0

    /**
     * Miles per kilometre, so 100 kph is about 62.14 mph.
     */
    @JvmStatic
    fun kphToMph(kph: Double): Double = kph * 0.6213709712028503

    /**
     * 25.4 mm to the inch, so 50.8 mm gives 2.0.
     */
    @JvmStatic
    fun millimetersToInches(millimeters: Double): Double = millimeters / 25.4
}
