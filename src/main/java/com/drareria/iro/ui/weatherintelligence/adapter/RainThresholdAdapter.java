/*
 * Builds the threshold list for rain skipping by handing the base ThresholdAdapter the
 * controller-precipitation threshold name, the user's unit system and the state's precipitation
 * thresholds, and formats each value as a precipitation amount.
 */
package com.drareria.iro.ui.weatherintelligence.adapter;

import android.content.Context;

import com.drareria.api.location.ThresholdName;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.ui.utils.UnitFormatter;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;

public class RainThresholdAdapter
        extends ThresholdAdapter
{
    /**
     * The constructor is private, so instances come only from createAdapter.
     */
    private RainThresholdAdapter(Context context,
            WeatherIntelligenceActivity.State state,
            ThresholdAdapter.Handlers handlers,
            com.drareria.iro.core.api.UserState.UnitSystem unitSystem)
    {
        // The list is taken from state.precipThresholds at construction, the same way the freeze
        // adapter takes its own list.
        super(context, handlers, ThresholdName.IRRIGATION_CONTROLLER_PRECIPITATION, unitSystem, state.precipThresholds);
    }

    public static RainThresholdAdapter createAdapter(Context context,
            WeatherIntelligenceActivity.State state,
            ThresholdAdapter.Handlers handlers,
            UserState.UnitSystem unitSystem)
    {
        return new RainThresholdAdapter(context, state, handlers, unitSystem);
    }

    @Override
    protected String formatValue(Context context, double value)
    {
        // The base class calls this for each value it shows, and the amount is formatted in the
        // context's resources.
        return UnitFormatter.formatPrecip(context, value, true);
    }
}
