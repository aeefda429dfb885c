/*
 * Builds the threshold list for freeze skipping by handing the base ThresholdAdapter the
 * controller-temperature threshold name, the user's unit system and the state's freeze thresholds,
 * and it formats each value as a temperature.
 */
package com.drareria.iro.ui.weatherintelligence.adapter;

import android.content.Context;

import com.drareria.api.location.ThresholdName;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.ui.utils.UnitFormatter;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;

public class FreezeThresholdAdapter
        extends ThresholdAdapter
{
    /**
     * The constructor is private, so instances come only from createAdapter.
     */
    private FreezeThresholdAdapter(Context context,
            WeatherIntelligenceActivity.State state,
            ThresholdAdapter.Handlers handlers,
            com.drareria.iro.core.api.UserState.UnitSystem unitSystem)
    {
        // The list is taken from state.freezeThresholds at construction, not looked up later.
        super(context, handlers, ThresholdName.IRRIGATION_CONTROLLER_TEMPERATURE, unitSystem, state.freezeThresholds);
    }

    public static FreezeThresholdAdapter createAdapter(Context context,
            WeatherIntelligenceActivity.State state,
            ThresholdAdapter.Handlers handlers,
            UserState.UnitSystem unitSystem)
    {
        return new FreezeThresholdAdapter(context, state, handlers, unitSystem);
    }


    @Override
    protected String formatValue(Context context, double value)
    {
        // The base class calls this for each value shown; temperatures are formatted at the
        // formatter's threshold precision level.
        return UnitFormatter.formatTemp(context, value, UnitFormatter.PrecisionLevel.THRESHOLDS);
    }
}
