/*
 * Maps each weather condition from the API's WeatherType to a display string resource and an icon
 * drawable for the dashboard widgets. `from` converts an API value by matching constant names. The
 * EnumWithResources getters expose the stored ids, and the Context variants hand the constant to
 * EnumWithResourcesUtil to resolve the text. Every constant here sets subString, flags and color
 * to 0 and has no keyed resources.
 */
package com.drareria.iro.ui.dashboard.widget;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.api.weather.WeatherType;
import com.drareria.iro.R;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public enum WeatherCommon$$WeatherType implements EnumWithResourcesUtil.EnumWithResources
{
	/**
	 * Constructor arguments are, in order: string, subString, flags, drawable, color,
	 * keyedResources.
	 */
	CLEAR(R.string.SmartWeatherType_CLEAR,0,0,R.drawable.weather_clearday,0,null),
	MOSTLY_SUNNY(R.string.SmartWeatherType_MOSTLY_SUNNY,0,0,R.drawable.weather_mostlysunny,0,null),
	PARTLY_CLOUDY(R.string.SmartWeatherType_PARTLY_CLOUDY,0,0,R.drawable.weather_partlycloudy,0,null),
	MOSTLY_CLOUDY(R.string.SmartWeatherType_MOSTLY_CLOUDY,0,0,R.drawable.weather_mostlycloudy,0,null),
	OVERCAST(R.string.SmartWeatherType_OVERCAST,0,0,R.drawable.weather_overcast,0,null),
	RAIN(R.string.SmartWeatherType_RAIN,0,0,R.drawable.weather_rain,0,null),
	
	SNOW(R.string.SmartWeatherType_SNOW,0,0,R.drawable.weather_snow,0,null),
	SLEET(R.string.SmartWeatherType_SLEET,0,0,R.drawable.weather_sleet,0,null),
	WIND(R.string.SmartWeatherType_WIND,0,0,R.drawable.weather_wind,0,null),
	FOG(R.string.SmartWeatherType_FOG,0,0,R.drawable.weather_fog,0,null);


	final int string;
	final int subString;
	final int flags;
	final int drawable;
	final int color;
	final ImmutableMap<String,Integer> keyedResources; 
	
	
	private WeatherCommon$$WeatherType(int string, int subString, int flags, int drawable, int color, ImmutableMap<String,Integer> keyedResources)
	{
		this.string = string;
		this.subString = subString;
		this.flags = flags;
		this.drawable = drawable;
		this.color = color;
		this.keyedResources = keyedResources;
	}



	@Override
	public final int getString()
	{
		return this.string;
	}

	@Override
	public final String getString(Context context)
	{
		return EnumWithResourcesUtil.getString(context, this);
	}

	@Override
	public final int getSubString()
	{
		return this.subString;
	}

	@Override
	public final String getSubString(Context context)
	{
		return EnumWithResourcesUtil.getSubString(context, this);
	}

	@Override
	public final int getDrawable()
	{
		return this.drawable;
	}


	@Override
	public final int getColor() 
	{
		return this.color;
	}


	/**
	 * Returns 0 when the map is null or lacks the key. Every constant here passes a null map, so
	 * this currently returns 0 for any key.
	 */
	@Override
	public final int getKeyedResource(String key)
	{
		if (this.keyedResources != null)
		{
			if ( this.keyedResources.containsKey(key) )
				return this.keyedResources.get(key);
			return 0;
		}
		return 0;
	}


	/**
	 * Matches by constant name through valueOf. An API value with no constant of the same name
	 * here throws IllegalArgumentException, and a null type throws NullPointerException at
	 * `name()`.
	 */
	public final static WeatherCommon$$WeatherType from( WeatherType type )
	{
		return valueOf( type.name() );
	}
}
