/*
 * Feeds the condensed zone list from the zones of the yard map view model passed in at creation.
 * Each zone gets one row, bound to that zone and to the view model as its handlers. Only property
 * id 612 makes the adapter notify on a change.
 */
package com.drareria.iro.ui.controller.yardmap.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.ui.controller.yardmap.model.YardMapZone;
import com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel;

public class CondensedZonesAdapter extends ObservableRecyclerViewAdapter {
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only creates condensed zone holders.
		onBindViewHolder((CondensedZonesAdapter$$CondensedZoneViewHolder) holder, position);
	}
	
	private CondensedZonesAdapter(YardMapViewModel viewModel) {
		super(viewModel);
	}
	
	public static CondensedZonesAdapter createAdapter(YardMapViewModel viewModel) {
		return new CondensedZonesAdapter(viewModel);
	}
	
	@Override
	public CondensedZonesAdapter$$CondensedZoneViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
		return CondensedZonesAdapter$$CondensedZoneViewHolder.create(parent.getContext(), parent);
	}
	
	@Override
	protected boolean shouldNotify(int propertyId) {
		return propertyId == 612;
	}
	
	public void onBindViewHolder(CondensedZonesAdapter$$CondensedZoneViewHolder holder, int position) {
		// Position maps straight to the zone index, so with three zones, positions 0 to 2 bind
		// zones 0 to 2.
		holder.bind((YardMapZone) ((YardMapViewModel)state).getZones().get(position), ((YardMapViewModel)state));
	}
	
	@Override
	public int getItemCount() {
		return ((YardMapViewModel)state).getZones().size();
	}
}
