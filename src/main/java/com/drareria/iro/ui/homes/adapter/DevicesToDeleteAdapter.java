/*
 * Concrete adapter for the devices-to-delete list, built only through createAdapter because the
 * constructor is private. It reuses the row creation and binding of its parent and adds a layout
 * animation when attached to a RecyclerView.
 */
package com.drareria.iro.ui.homes.adapter;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.devices.model.DeviceSelection;
import com.drareria.iro.ui.homes.viewmodel.EditHomeViewModel;

public class DevicesToDeleteAdapter extends DevicesToDeleteAdapter$$DevicesToDeleteViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{

	private DevicesToDeleteAdapter(ObservableList<DeviceSelection> list, EditHomeViewModel handlers)
	{
		super(list, handlers);
	}

	public static DevicesToDeleteAdapter createAdapter(ObservableList<DeviceSelection> list, EditHomeViewModel handlers)
	{
		return new DevicesToDeleteAdapter(list, handlers);
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView)
	{
		super.onAttachedToRecyclerView(recyclerView);
        recyclerView.scheduleLayoutAnimation();
	}
}
