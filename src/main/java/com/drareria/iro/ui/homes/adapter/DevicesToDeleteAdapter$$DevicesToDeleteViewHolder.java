/*
 * Wraps one data-bound row of the devices-to-delete list, and nests the abstract
 * ObservableList-backed adapter that creates and binds these rows. The adapter's
 * onCreateViewHolder always builds a holder through create, which inflates the row layout and
 * stores its binding. Binding then pushes a DeviceSelection and the shared EditHomeViewModel into
 * that binding.
 */
package com.drareria.iro.ui.homes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderHomesDevicestodeleteBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.devices.model.DeviceSelection;
import com.drareria.iro.ui.homes.viewmodel.EditHomeViewModel;

public final class DevicesToDeleteAdapter$$DevicesToDeleteViewHolder extends BaseViewHolder
{
	public ViewholderHomesDevicestodeleteBinding binding;

	/**
	 * Package-private. Instances come from create, which sets binding right after construction.
	 */
	DevicesToDeleteAdapter$$DevicesToDeleteViewHolder(View itemView)
	{
		super(itemView);
	}

	/**
	 * Works only on holders made by create, since binding is assigned there and not in the
	 * constructor.
	 */
	public void bind(DeviceSelection state, EditHomeViewModel handlers)
	{
		binding.setState(state);
		binding.setHandlers(handlers);
	}

	public static DevicesToDeleteAdapter$$DevicesToDeleteViewHolder create(Context context, ViewGroup parent)
	{
		// attachToParent is false because RecyclerView adds the row view to the parent itself.
		ViewholderHomesDevicestodeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_homes_devicestodelete, parent, false);
		DevicesToDeleteAdapter$$DevicesToDeleteViewHolder instance = new DevicesToDeleteAdapter$$DevicesToDeleteViewHolder(binding.getRoot());
		instance.binding = binding;
		return instance;
	}

	public static abstract class ObservableListAdapter extends ObservableListRecyclerViewAdapter<DeviceSelection, DevicesToDeleteAdapter$$DevicesToDeleteViewHolder, EditHomeViewModel>
	{
		/**
		 * Casts because this adapter only ever hands out
		 * DevicesToDeleteAdapter$$DevicesToDeleteViewHolder from its final onCreateViewHolder,
		 * then delegates to the typed overload.
		 */
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
		{
			onBindViewHolder((DevicesToDeleteAdapter$$DevicesToDeleteViewHolder) holder, position);
		}

		protected ObservableListAdapter(ObservableList<DeviceSelection> list, EditHomeViewModel handlers)
		{
			super(list, handlers);
		}

		@Override
		public final DevicesToDeleteAdapter$$DevicesToDeleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			return DevicesToDeleteAdapter$$DevicesToDeleteViewHolder.create(parent.getContext(), parent);
		}

		/**
		 * Pairs the item at position in the inherited list with the inherited handlers.
		 */
		public void onBindViewHolder(DevicesToDeleteAdapter$$DevicesToDeleteViewHolder holder, int position)
		{
			holder.bind(list.get(position), handlers);
		}
	}
}
