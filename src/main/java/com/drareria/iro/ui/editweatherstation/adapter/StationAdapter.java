/*
 * Shows one tab's share of the edit screen's weather stations as rows with a three-line layout, a
 * radio button and a "more" link. The boolean chosen at creation picks the share: true shows
 * national stations and false shows personal (PWS) ones. Both the row count and each bind read a
 * fresh filtered list from the superclass's state, cast to the view model. Each bind sets the
 * row's selected flag from the view model's selectedStationId. The more-link click and the row
 * click are passed to the handlers view model.
 */
package com.drareria.iro.ui.editweatherstation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$ThreeLineRadioMoreLinkViewHolder;
import com.drareria.iro.ui.editweatherstation.model.WeatherStation;
import com.drareria.iro.ui.editweatherstation.viewmodel.EditWeatherStationViewModel;

import java.util.List;

public class StationAdapter extends ListViewHolders$$ThreeLineRadioMoreLinkViewHolder.ObservableAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    private final EditWeatherStationViewModel handlers;
    private final boolean nationalStations;
    private final List weatherStations;

    /**
     * Private, so instances come only from createAdapter. The first view model goes to the
     * superclass as its state; the second receives the row click callbacks.
     */
    private StationAdapter(EditWeatherStationViewModel weatherStationViewModel, EditWeatherStationViewModel handlers, boolean nationalStations) {
        super(weatherStationViewModel);
        this.weatherStations = weatherStationViewModel.getWeatherStations();
        this.handlers = handlers;
        this.nationalStations = nationalStations;
    }

    public static StationAdapter createAdapter(EditWeatherStationViewModel weatherStationViewModel, EditWeatherStationViewModel handlers, boolean nationalStations) {
        return new StationAdapter(weatherStationViewModel, handlers, nationalStations);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ListViewHolders$$ThreeLineRadioMoreLinkViewHolder) holder, position);
    }

    public void onBindViewHolder(ListViewHolders$$ThreeLineRadioMoreLinkViewHolder holder, int position) {
        // The filtered list is rebuilt on every bind, so position must index the same filter that
        // getItemCount counted.
        WeatherStation weatherStation = (WeatherStation) ((EditWeatherStationViewModel) state).getWeatherStations(nationalStations).get(position);
        // Selection is derived again on each bind rather than kept on the row. A null
        // selectedStationId marks no row as selected, and only the row whose id equals it is
        // checked.
        weatherStation.setSelected(weatherStation.id.equals(((EditWeatherStationViewModel) state).selectedStationId));
        holder.bind(weatherStation, new ListViewHolders.RowCallbacksMoreLink() {
            @Override
            public void onMoreLinkClicked(ListViewHolders.SelectableRow item) {
                handlers.onShowMore(((WeatherStation) item).link);
            }

            @Override
            public void onClick(ListViewHolders.SelectableRow item) {
                handlers.onStationSelected(((WeatherStation) item).id);
            }
        });

        // Applies the new row data at once, so a recycled holder does not briefly show the
        // previous station.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Both branches count the same filtered list that onBindViewHolder indexes, so the count
        // and the positions agree.
        if (nationalStations) {
            return ((EditWeatherStationViewModel) state).getWeatherStations(true).size();
        } else {
            return ((EditWeatherStationViewModel) state).getWeatherStations(false).size();
        }
    }
}
