/*
 * Maps each API weather type to the display resources the UI reads through the EnumWithResources
 * accessors. Each constant carries a string id and a day drawable id. The Context-taking getters
 * hand resolution to EnumWithResourcesUtil, and from() converts an API value into the matching
 * constant by its name.
 */
package com.drareria.iro.ui.controller.weather;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.api.weather.WeatherType;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * Maps the API weather type to display resources. Constant names must match
 * com.drareria.api.weather.WeatherType names exactly, because from() looks them up by name.
 */
public enum WeatherCommon$$WeatherType implements EnumWithResourcesUtil.EnumWithResources {

    /**
     * Every constant sets only the string and drawable ids; subString, flags, color, subColor and
     * drawableSize are 0 and keyedResources is null.
     */
    CLEAR(R.string.weather_clear, 0, 0, R.drawable.ic_day_clear, 0, 0, 0, null),
    MOSTLY_SUNNY(R.string.weather_mostsunny, 0, 0, R.drawable.ic_day_mostly_sunny, 0, 0, 0, null),
    PARTLY_CLOUDY(R.string.weather_partlycloudy, 0, 0, R.drawable.ic_day_partly_cloudy, 0, 0, 0, null),
    MOSTLY_CLOUDY(R.string.weather_mostlycloudy, 0, 0, R.drawable.ic_day_mostly_cloudy, 0, 0, 0, null),
    OVERCAST(R.string.weather_overcast, 0, 0, R.drawable.ic_day_overcast, 0, 0, 0, null),
    RAIN(R.string.weather_rain, 0, 0, R.drawable.ic_day_rain, 0, 0, 0, null),
    SNOW(R.string.weather_snow, 0, 0, R.drawable.ic_day_snow, 0, 0, 0, null),
    SLEET(R.string.weather_sleet, 0, 0, R.drawable.ic_day_sleet, 0, 0, 0, null),
    WIND(R.string.weather_wind, 0, 0, R.drawable.ic_day_windy, 0, 0, 0, null),
    FOG(R.string.weather_fog, 0, 0, R.drawable.ic_day_fog, 0, 0, 0, null),
    THUNDER_STORM(R.string.weather_thunderstorm, 0, 0, R.drawable.ic_day_thunderstorm, 0, 0, 0, null);

    /**
     * The fields are set once in the constructor in the same order as the constant arguments, so a
     * new constant must pass all eight values in that order.
     */
    final int string, subString, flags, drawable, color, subColor, drawableSize;
    final ImmutableMap keyedResources;

    WeatherCommon$$WeatherType(final int string,
                      final int subString,
                      final int flags,
                      final int drawable,
                      final int color,
                      final int subColor,
                      final int drawableSize,
                      final ImmutableMap keyedResources) {
        this.string = string;
        this.subString = subString;
        this.flags = flags;
        this.drawable = drawable;
        this.color = color;
        this.subColor = subColor;
        this.drawableSize = drawableSize;
        this.keyedResources = keyedResources;
    }

    @Override
    public int getString() {
        return string;
    }

    @Override
    public String getString(final Context context) {
        // Resolution is delegated with this constant, so the utility works from the accessors here
        // rather than the raw field.
        return EnumWithResourcesUtil.getString(context, this);
    }

    @Override
    public int getSubString() {
        return subString;
    }

    @Override
    public String getSubString(final Context context) {
        return EnumWithResourcesUtil.getSubString(context, this);
    }

    @Override
    public int getDrawable() {
        return drawable;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getSubColor() {
        return subColor;
    }

    @Override
    public int getDrawableSize() {
        return drawableSize;
    }

    @Override
    public int getKeyedResource(final String key) {
        // A null map or a missing key yields 0; with every constant here passing null, the result
        // is always 0. A value that is not an Integer would fail the int cast with a
        // ClassCastException.
        return keyedResources != null && keyedResources.containsKey(key) ? (int) keyedResources.get(key) : 0;
    }

    public static final WeatherCommon$$WeatherType from(final WeatherType weatherType) {
        // valueOf throws IllegalArgumentException when no constant has the same name, and a null
        // argument fails with a NullPointerException on name().
        return WeatherCommon$$WeatherType.valueOf(weatherType.name());
    }
}
