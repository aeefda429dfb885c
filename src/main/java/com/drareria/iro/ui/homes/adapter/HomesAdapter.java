/*
 * Adapts an observable list of Property objects to two row kinds: shared homes and homes that are
 * not shared. getItemViewType picks the kind from getShared(), onCreateViewHolder builds the
 * matching holder, and onBindViewHolder dispatches to that holder's bind with the shared handler.
 * Instances come only from createAdapter.
 */
package com.drareria.iro.ui.homes.adapter;

import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.devices.model.Property;
import com.drareria.iro.ui.homes.handlers.ExistingHomesHandler;

public class HomesAdapter extends ObservableListRecyclerViewAdapter<Property, ExistingHomesHandler, RecyclerView.ViewHolder> implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		if(viewType != 0)
			return HomesAdapter$$HomeSharedViewHolder.create(parent.getContext(), parent);
		else
			return HomesAdapter$$HomeViewHolder.create(parent.getContext(), parent);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		Property item = list.get(position);

		// Only the two holder types from onCreateViewHolder reach here, so anything that is not a
		// HomeViewHolder is a HomeSharedViewHolder.
		if(holder instanceof HomesAdapter$$HomeViewHolder)
			((HomesAdapter$$HomeViewHolder) holder).bind(item, handlers);
		else
			((HomesAdapter$$HomeSharedViewHolder) holder).bind(item, handlers);
	}

	@Override
	public int getItemViewType(int position)
	{
		Property item = list.get(position);
		// 1 marks a shared home and 0 any other. This must match the branch in onCreateViewHolder.
		return item.getShared() ? 1 : 0;
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView)
	{
		super.onAttachedToRecyclerView(recyclerView);
		recyclerView.scheduleLayoutAnimation();
	}

	private HomesAdapter(ObservableList<Property> list, ExistingHomesHandler handlers)
	{
		super(list, handlers);
	}
	public static HomesAdapter createAdapter(ObservableList<Property> list, ExistingHomesHandler handlers)
	{
		return new HomesAdapter(list, handlers);
	}
}
