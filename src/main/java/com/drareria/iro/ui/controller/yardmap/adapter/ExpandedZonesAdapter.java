/*
 * Feeds the expanded zone carousel from the yard map view model's zone list, and also serves as
 * the carousel adapter for the circle indicator decoration. It reports a hundred items per zone
 * and binds each position to a zone by remainder. Only property id 612 makes the adapter notify on
 * a change.
 */
package com.drareria.iro.ui.controller.yardmap.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.decorators.CircleIndicatorDecoration;
import com.drareria.iro.ui.controller.yardmap.model.YardMapZone;
import com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel;

public class ExpandedZonesAdapter extends ObservableRecyclerViewAdapter implements CircleIndicatorDecoration.CarouselAdapter {
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBindViewHolder((ExpandedZonesAdapter$$ExpandedZoneViewHolder) holder, position);
	}
	
	private ExpandedZonesAdapter(YardMapViewModel viewModel) {
		super(viewModel);
	}
	
	public static ExpandedZonesAdapter createAdapter(YardMapViewModel viewModel) {
		return new ExpandedZonesAdapter(viewModel);
	}
	
	@Override
	public ExpandedZonesAdapter$$ExpandedZoneViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		return ExpandedZonesAdapter$$ExpandedZoneViewHolder.create(parent.getContext(), parent);
	}
	
	@Override
	protected boolean shouldNotify(int propertyId) {
		return propertyId == 612;
	}
	
	// The item count is a multiple of the zone count, so positions wrap around
	public void onBindViewHolder(ExpandedZonesAdapter$$ExpandedZoneViewHolder holder, int position) {
		// With three zones, position 7 binds zone 7 % 3 = 1. An empty list gives zero items, so no
		// position ever reaches the division.
		holder.bind((YardMapZone) ((YardMapViewModel)state).getZones().get(position % ((YardMapViewModel)state).getZones().size()), ((YardMapViewModel)state));
	}
	
	@Override
	public int getItemCount() {
		// Three zones give 300 positions, which is one hundred passes through the list.
		return ((YardMapViewModel)state).getZones().size() * 100;
	}
}
