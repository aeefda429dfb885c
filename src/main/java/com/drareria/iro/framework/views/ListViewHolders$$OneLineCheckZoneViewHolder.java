/*
 * Holds one row of a zone list. create inflates viewholder_zoneimage_onelinecheckzone through data
 * binding, and bind passes a Zone with its RowCallbacks to that binding. Zone fills the
 * SelectableRow slot of SelectableViewHolder, so it must extend SelectableRow for this to compile.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderZoneimageOnelinecheckzoneBinding;
import com.drareria.iro.state.zone.Zone;

public final class ListViewHolders$$OneLineCheckZoneViewHolder extends ListViewHolders.SelectableViewHolder<Zone, ListViewHolders.RowCallbacks> {
	/**
	 * Filled only by create; bind needs it, so build holders through create rather than the
	 * constructor.
	 */
	public ViewholderZoneimageOnelinecheckzoneBinding binding;

	ListViewHolders$$OneLineCheckZoneViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(Zone rowState, ListViewHolders.RowCallbacks handler) {
		binding.setState(rowState);
		binding.setHandlers(handler);
	}

	public static ListViewHolders$$OneLineCheckZoneViewHolder create(final Context context, ViewGroup parent) {
		final ViewholderZoneimageOnelinecheckzoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_zoneimage_onelinecheckzone, parent, false);
		ListViewHolders$$OneLineCheckZoneViewHolder holder = new ListViewHolders$$OneLineCheckZoneViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

}
