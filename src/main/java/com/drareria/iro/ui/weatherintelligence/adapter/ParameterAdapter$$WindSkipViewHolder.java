/*
 * View holder for the wind-skip card. create inflates the data-binding layout and remembers the
 * binding, and bind passes the one State shared by every card plus this card's own handlers into
 * it.
 */
package com.drareria.iro.ui.weatherintelligence.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderWeatherintelligenceWindskipBinding;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;

public final class ParameterAdapter$$WindSkipViewHolder extends ParameterAdapter.ParameterCard<WeatherIntelligenceActivity.State, ParameterAdapter.CardHandlers> {
    /**
     * Assigned by create alone, so holders must be created there before they are bound.
     */
    public ViewholderWeatherintelligenceWindskipBinding binding;

    ParameterAdapter$$WindSkipViewHolder(View itemView) {
        super(itemView);
    }

    public static ParameterAdapter$$WindSkipViewHolder create(Context context, ViewGroup parent) {
       // Not attached to the parent here, because RecyclerView adds item views itself.
       ViewholderWeatherintelligenceWindskipBinding b = ViewholderWeatherintelligenceWindskipBinding.inflate(LayoutInflater.from(context), parent, false);
        ParameterAdapter$$WindSkipViewHolder holder = new ParameterAdapter$$WindSkipViewHolder(b.getRoot());
        holder.binding = b;
        return holder;
    }

    @Override
    public void bind(WeatherIntelligenceActivity.State state, ParameterAdapter.CardHandlers handlers) {
        // The binding applies these values on its next frame rather than at once.
        binding.setState(state);
        binding.setHandlers(handlers);
    }
}
