/*
 * A RecyclerView row holder for one location. `create` inflates the row layout through data
 * binding and wraps its root view. `bind` then pushes the Location as the layout's state and the
 * DevicesViewModel as its handlers.
 */
package com.drareria.iro.ui.devices.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDevicesLocationBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.devices.model.Location;
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel;

public final class LocationAdapter$$LocationViewHolder extends BaseViewHolder
{
    public ViewholderDevicesLocationBinding binding;

    LocationAdapter$$LocationViewHolder(View itemView)
    {
        super(itemView);
    }

    public static LocationAdapter$$LocationViewHolder create(final Context context, ViewGroup parent)
    {
    	LayoutInflater inflater = LayoutInflater.from(context);
        // Attach is false because the RecyclerView adds the row itself. The parent is still passed
        // so the row's layout params resolve against it.
        ViewholderDevicesLocationBinding binding = DataBindingUtil.inflate(inflater, R.layout.viewholder_devices_location, parent, false);

        LocationAdapter$$LocationViewHolder viewHolder = new LocationAdapter$$LocationViewHolder(binding.getRoot());
        // The binding is set only here, after construction. A holder made directly through the
        // constructor has a null binding, and `bind` would throw.
        viewHolder.binding = binding;
        return viewHolder;
    }

    public void bind(Location location, DevicesViewModel viewModel)
    {
        binding.setState(location);
        binding.setHandlers(viewModel);
    }
}
