/*
 * Builds the adapter for choosing a weather station. createAdapter copies the given stations into
 * a new ObservableArrayList and passes it with the view model to the base adapter, which creates
 * and binds one row per station. Item animations are turned off on the RecyclerView once it is
 * attached.
 */
package com.drareria.iro.ui.weatherintelligence.adapter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.devices.model.WeatherStation;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel;

import java.util.List;

public class SelectDrareriaTempestAdapter extends SelectDrareriaTempestAdapter$$SelectDrareriaTempestViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    private SelectDrareriaTempestAdapter(ObservableList<WeatherStation> obl, WeatherIntelligenceViewModel handlers) {
        super(obl, handlers);
    }

    /**
     * The stations are copied into a fresh observable list, so later changes to the caller's list
     * are not seen by the adapter.
     */
    public static SelectDrareriaTempestAdapter createAdapter(List<WeatherStation> weatherStations, WeatherIntelligenceViewModel handlers) {
        ObservableArrayList<WeatherStation> states = new ObservableArrayList<>();
        states.addAll(weatherStations);
        return new SelectDrareriaTempestAdapter(states, handlers);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Clearing the item animator turns off change animations for the whole RecyclerView, not
        // only for rows of this adapter.
        recyclerView.setItemAnimator(null);
    }
}
