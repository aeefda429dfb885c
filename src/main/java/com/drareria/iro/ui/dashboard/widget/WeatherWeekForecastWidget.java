/*
 * A LinearLayout that inflates the week-forecast layout into itself and, outside the layout
 * editor, keeps the data-binding object so `setViewModel` can feed a WeatherViewModel to the bound
 * views.
 */
package com.drareria.iro.ui.dashboard.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drareria.iro.R;
import com.drareria.iro.databinding.WidgetDashboardWeatherWeekforecastBinding;
import com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel;

public class WeatherWeekForecastWidget extends LinearLayout
{
	WidgetDashboardWeatherWeekforecastBinding binding;
	
	
	/**
	 * Both shorter constructors chain down to the three-argument one, so the inflation logic lives
	 * in one place.
	 */
	public WeatherWeekForecastWidget( Context context)
	{
		this(context,null);
	}


	public WeatherWeekForecastWidget( Context context, AttributeSet attrs )
	{
		this(context,attrs,0);
	}


	public WeatherWeekForecastWidget( Context context, AttributeSet attrs, int defStyle )
	{
		super(context,attrs,defStyle);
		// In the editor preview, a plain inflate is used and binding stays null, so `setViewModel`
		// would throw NullPointerException there.
		if ( isInEditMode() )
		{
			inflate(context, R.layout.widget_dashboard_weather_weekforecast, this);
		}
		else
		{
			LayoutInflater layoutInflater = LayoutInflater.from(context);
	        // Passing true attaches the inflated views as children of this layout.
	        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.widget_dashboard_weather_weekforecast, this, true);					
		}
	}

	public void setViewModel(WeatherViewModel viewModel)
	{
		this.binding.setViewModel(viewModel);
	}	
}
