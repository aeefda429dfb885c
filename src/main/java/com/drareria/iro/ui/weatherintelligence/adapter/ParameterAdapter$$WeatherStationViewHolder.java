/*
 * Holds the weather-station card shown by ParameterAdapter. create inflates the card layout
 * through data binding and stores the binding, then bind gives it the shared weather-intelligence
 * State together with the click handlers for this card's position.
 */
package com.drareria.iro.ui.weatherintelligence.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderWeatherintelligenceWeatherstationBinding;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;

public final class ParameterAdapter$$WeatherStationViewHolder extends ParameterAdapter.ParameterCard<WeatherIntelligenceActivity.State, ParameterAdapter.CardHandlers> {
    /**
     * Set only in create; building a holder through the constructor alone leaves it unset, so
     * create is the way in.
     */
    public ViewholderWeatherintelligenceWeatherstationBinding binding;

    ParameterAdapter$$WeatherStationViewHolder(View itemView) {
        super(itemView);
    }

    public static ParameterAdapter$$WeatherStationViewHolder create(Context context, ViewGroup parent) {
       // The parent is only used for layout parameters; attachToRoot stays false because
       // RecyclerView attaches the view.
       ViewholderWeatherintelligenceWeatherstationBinding b = ViewholderWeatherintelligenceWeatherstationBinding.inflate(LayoutInflater.from(context), parent, false);
        ParameterAdapter$$WeatherStationViewHolder holder = new ParameterAdapter$$WeatherStationViewHolder(b.getRoot());
        holder.binding = b;
        return holder;
    }

    @Override
    public void bind(WeatherIntelligenceActivity.State state, ParameterAdapter.CardHandlers handlers) {
        // Rebinding a recycled holder just replaces both variables, and the views update on the
        // next frame.
        binding.setState(state);
        binding.setHandlers(handlers);
    }
}
