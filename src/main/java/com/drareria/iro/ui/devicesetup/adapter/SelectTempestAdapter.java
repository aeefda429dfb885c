/*
 * Concrete adapter for the Tempest station picker. createAdapter wraps the given stations in a new
 * observable list and hands it with the view model to the shared observable-list adapter.
 */
package com.drareria.iro.ui.devicesetup.adapter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;
import com.drareria.iro.ui.tempestweather.model.TempestWeatherStation;

import java.util.List;

public class SelectTempestAdapter extends SelectTempestAdapter$$SelectTempestViewHolder.ObservableListAdapter<TempestWeatherStation> implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    private SelectTempestAdapter(ObservableList<TempestWeatherStation> list, DeviceSetupViewModel state)
    {
        super(list, state);
    }

    public static SelectTempestAdapter createAdapter(List<TempestWeatherStation> stations, DeviceSetupViewModel state)
    {
        // Copies the stations into a fresh ObservableArrayList, so later changes to the caller's
        // list do not reach this adapter.
        ObservableArrayList<TempestWeatherStation> list = new ObservableArrayList<>();
        list.addAll(stations);
        return new SelectTempestAdapter(list, state);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        // Removes the item animator, so row inserts, removals and changes in this RecyclerView
        // appear without animation.
        recyclerView.setItemAnimator(null);
    }
}
