/*
 * Threshold list for the irrigation controller wind setting. Its rows are the wind thresholds held
 * in the activity state, each displayed as a formatted wind speed.
 */
package com.drareria.iro.ui.weatherintelligence.adapter;

import android.content.Context;

import com.drareria.api.location.ThresholdName;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.ui.utils.UnitFormatter;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;

public class WindThresholdAdapter extends ThresholdAdapter
{
    private WindThresholdAdapter(Context context, WeatherIntelligenceActivity.State state, Handlers handlers, UserState.UnitSystem unitSystem)
    {
        super(context, handlers, ThresholdName.IRRIGATION_CONTROLLER_WIND, unitSystem, state.windThresholds);
    }

    /**
     * The constructor is private, so this factory is the only way to build the adapter; it passes
     * its arguments straight through.
     */
    public static WindThresholdAdapter createAdapter(Context context, WeatherIntelligenceActivity.State state, Handlers handlers, UserState.UnitSystem unitSystem)
    {
        return new WindThresholdAdapter(context, state, handlers, unitSystem);
    }

    @Override
    protected String formatValue(Context context, double value)
    {
        // The base constructor calls this once for each wind threshold to build that row's text.
        return UnitFormatter.formatWindSpeed(context, value, true);
    }
}
