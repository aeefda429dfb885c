/*
 * RecyclerView adapter that lists weather-intelligence parameters as cards, keeping only those
 * whose threshold flag matches the flag given at creation. Each parameter's enum ordinal serves as
 * its view type, which onCreateViewHolder maps back to one of four card holders. Every card is
 * bound to the one shared State and to CardHandlers that forward clicks to the screen's Handlers
 * together with that card's parameter.
 */
package com.drareria.iro.ui.weatherintelligence.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity$$Parameter;

import java.util.ArrayList;

public class ParameterAdapter
        extends ObservableRecyclerViewAdapter<WeatherIntelligenceActivity.State, RecyclerView.ViewHolder>
{
    /**
     * Card callbacks carry no argument; the adapter adds which parameter was clicked before
     * calling Handlers.
     */
    public interface CardHandlers
    {
        void onMoreClicked();
        void onSetThresholdClicked();
    }

    public interface Handlers
    {
        void onNavigateIn(WeatherIntelligenceActivity$$Parameter parameter);
        void onSetThresholdClicked(WeatherIntelligenceActivity$$Parameter parameter);
    }

    private final Handlers handlers;

    /**
     * Filled once in the constructor in enum declaration order and not changed afterwards, so a
     * position names the same parameter for the adapter's whole life.
     */
    private final ArrayList<WeatherIntelligenceActivity$$Parameter> parameters = new ArrayList<>();

    private ParameterAdapter(WeatherIntelligenceActivity.State state, Handlers handlers, boolean thresholdFlag)
    {
        super(state);

        // Only keep parameters whose threshold flag matches the requested one
        for(WeatherIntelligenceActivity$$Parameter parameter : WeatherIntelligenceActivity$$Parameter.values())
        {
            // A parameter is kept when its flag equals thresholdFlag: true keeps only flagged
            // parameters and false only unflagged ones, so the two settings split all values with
            // no overlap.
            if(thresholdFlag && parameter.hasThresholdFlag() || !thresholdFlag && !parameter.hasThresholdFlag())
                parameters.add(parameter);
        }

        this.handlers = handlers;
    }

    public static ParameterAdapter createAdapter(WeatherIntelligenceActivity.State state, Handlers handlers, boolean thresholdFlag)
    {
        return new ParameterAdapter(state, handlers, thresholdFlag);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // viewType is an ordinal from getItemViewType, so values()[viewType] recovers the
        // parameter; any parameter without a case here throws IllegalStateException.
        switch(WeatherIntelligenceActivity$$Parameter.values()[viewType])
        {
            case WEATHERSTATION:
                return ParameterAdapter$$WeatherStationViewHolder.create(parent.getContext(), parent);

            case RAINSKIP:
                return ParameterAdapter$$RainSkipViewHolder.create(parent.getContext(), parent);

            case WINDSKIP:
                return ParameterAdapter$$WindSkipViewHolder.create(parent.getContext(), parent);

            case FREEZESKIP:
                return ParameterAdapter$$FreezeSkipViewHolder.create(parent.getContext(), parent);

            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        ((ParameterCard)holder).bind(state, new CardHandlers()
        {
            @Override
            public void onMoreClicked()
            {
                // Because the list never changes, the position captured at bind time still names
                // the same parameter when the click arrives.
                handlers.onNavigateIn(parameters.get(position));
            }

            @Override
            public void onSetThresholdClicked()
            {
                handlers.onSetThresholdClicked(parameters.get(position));
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return parameters.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The ordinal, not the position, is the view type, so each parameter gets its own holder
        // class and a recycled holder goes only to the same kind of card.
        return parameters.get(position).ordinal();
    }

    /**
     * Shared base that lets onBindViewHolder bind any card through one cast without knowing its
     * concrete class.
     */
    public static abstract class ParameterCard<S extends WeatherIntelligenceActivity.State, T extends CardHandlers>
            extends RecyclerView.ViewHolder
    {
        public ParameterCard(View itemView)
        {
            super(itemView);
        }

        public abstract void bind(S state, T handlers);
    }
}
