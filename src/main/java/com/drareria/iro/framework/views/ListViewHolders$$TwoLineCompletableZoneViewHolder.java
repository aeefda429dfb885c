/*
 * Holds one row of a zone list, laid out by viewholder_zoneimage_twolinecompletablezone. create
 * inflates the layout through data binding and stores the binding, and bind passes a Zone with its
 * RowCallbacks to it. The Zone type argument must satisfy SelectableViewHolder's SelectableRow
 * bound.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderZoneimageTwolinecompletablezoneBinding;
import com.drareria.iro.state.zone.Zone;

public final class ListViewHolders$$TwoLineCompletableZoneViewHolder extends ListViewHolders.SelectableViewHolder<Zone, ListViewHolders.RowCallbacks> {
	/**
	 * Only create sets this, so bind throws NullPointerException on a holder made with the
	 * constructor alone.
	 */
	public ViewholderZoneimageTwolinecompletablezoneBinding binding;

	ListViewHolders$$TwoLineCompletableZoneViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(Zone rowState, ListViewHolders.RowCallbacks handler) {
		binding.setState(rowState);
		binding.setHandlers(handler);
	}

	public static ListViewHolders$$TwoLineCompletableZoneViewHolder create(final Context context, ViewGroup parent) {
		final ViewholderZoneimageTwolinecompletablezoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_zoneimage_twolinecompletablezone, parent, false);
		ListViewHolders$$TwoLineCompletableZoneViewHolder holder = new ListViewHolders$$TwoLineCompletableZoneViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

}
