/*
 * Static helpers that turn forecast values into display text: a temperature through UnitFormatter
 * and a short weekday name through DateFormatter.
 */
package com.drareria.iro.ui.dashboard.widget;

import android.content.Context;

import com.drareria.iro.ui.utils.DateFormatter;
import com.drareria.iro.ui.utils.UnitFormatter;

import java.util.Date;
import java.util.TimeZone;

public class WeatherDayForecastWidget 
{
    public static String printTemp( Context context, double value )
    {
    	return UnitFormatter.formatTemp(context,value,false,false,false);
    }
    
    
    public static String printDayOfWeek( Context context, Date date )
    {
    	// The context is not used; the weekday is computed in the device's default time zone, so
    	// the label follows the phone's zone, not the forecast location's.
    	return DateFormatter.dayShort(date,TimeZone.getDefault());
    }
    
    
    
}
