/*
 * Supplies one location row per entry of the DevicesViewModel's locations list, held in the
 * inherited `state` field. The item count is that list's size, and each row is bound to its list
 * element and to the view model for event handling.
 */
package com.drareria.iro.ui.devices.adapter;

import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel;

public class LocationAdapter extends ObservableRecyclerViewAdapter<DevicesViewModel, LocationAdapter$$LocationViewHolder>
{
    /**
     * The constructor is private; instances come from `createAdapter`.
     */
    private LocationAdapter(DevicesViewModel events)
    {
        super(events);
    }

    public static LocationAdapter createAdapter(DevicesViewModel viewModel)
    {
        return new LocationAdapter(viewModel);
    }

    @Override
    public LocationAdapter$$LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
    	return LocationAdapter$$LocationViewHolder.create(parent.getContext(),parent);
    }

    @Override
    public void onBindViewHolder(LocationAdapter$$LocationViewHolder holder, int position)
    {     
        // The position indexes `state.locations` directly, so this list must not change size
        // without the adapter being told, or binding can go out of range.
        holder.bind(state.locations.get(position),state);
    }

    @Override
    public int getItemCount()
    {
        return state.locations.size();
    }
}
