/*
 * Lists every nozzle type for one yard map zone as one-line rows in a sectioned list. The item
 * count and each row come from the nozzle type enum values in declaration order, so index i maps
 * to the i-th value. Tapping a row writes that type to the zone as its plotting nozzle type and
 * then calls the handlers' onNozzleTypeSelected.
 */
package com.drareria.iro.ui.controller.yardmap.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.adapters.SectionedRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$OneLineViewHolder;
import com.drareria.iro.ui.controller.yardmap.handlers.NozzleTypeSelectorHandlers;
import com.drareria.iro.ui.controller.yardmap.model.NozzleTypeState;
import com.drareria.iro.ui.controller.yardmap.model.YardMapZone;
import com.drareria.iro.ui.controller.yardmap.model.YardMapZone$$NozzleType;

public class NozzleTypeSelectorAdapter extends SectionedRecyclerViewAdapter {
	
	private final YardMapZone state;
	private NozzleTypeSelectorHandlers handlers;

	@Override
	public void bind(RecyclerView.ViewHolder holder, int index) {
		// The cast holds because createHolder only makes one-line holders.
		bind((ListViewHolders$$OneLineViewHolder) holder, index);
	}
	
	private NozzleTypeSelectorAdapter(YardMapZone state, NozzleTypeSelectorHandlers handlers) {
		this.state = state;
		this.handlers = handlers;
	}
	
	public static NozzleTypeSelectorAdapter createAdapter(YardMapZone state, NozzleTypeSelectorHandlers handlers) {
		return new NozzleTypeSelectorAdapter(state, handlers);
	}
	
	@Override
	public int getCount() {
		// Adding an enum value adds a row here without any other change.
		return YardMapZone$$NozzleType.values().length;
	}
	
	@Override
	public SectionedRecyclerViewAdapter.Section getSection(int index) {
		// Indices 0, 1 and 2 get the spray, rotary and dripline names. Any other index gets a
		// section whose name is null.
		switch (index) {
			case 0:
				return new SectionedRecyclerViewAdapter.Section() {
					@Override
					public String getName(Context context) {
						return context.getString(R.string.setupzones_zonesprayhead_spray);
					}
				};
			case 1:
				return new SectionedRecyclerViewAdapter.Section() {
					@Override
					public String getName(Context context) {
						return context.getString(R.string.setupzones_zonesprayhead_rotary);
					}
				};
			case 2:
				return new SectionedRecyclerViewAdapter.Section() {
					@Override
					public String getName(Context context) {
						return context.getString(R.string.setupzones_zonesprayhead_dripline);
					}
				};
			default:
				return new SectionedRecyclerViewAdapter.Section() {
					@Override
					public String getName(Context context) {
						return null;
					}
				};
		}
	}
	
	@Override
	public NozzleTypeState getItem(int index) {
		// An index outside the range of enum values throws ArrayIndexOutOfBoundsException.
		return NozzleTypeState.from(YardMapZone$$NozzleType.values()[index]);
	}
	
	@Override
	public ListViewHolders$$OneLineViewHolder createHolder(ViewGroup parent, int viewType) {
		return ListViewHolders$$OneLineViewHolder.create(parent.getContext(), parent);
	}
	
	public void bind(ListViewHolders$$OneLineViewHolder holder, int index) {
		holder.bind(NozzleTypeState.from(YardMapZone$$NozzleType.values()[index]), row -> {
			// The zone's nozzle type is set before the handler is called, so the handler already
			// sees the new value on the zone.
			state.setPlottingNozzleType(NozzleTypeState.from(YardMapZone$$NozzleType.values()[index]).type);
			handlers.onNozzleTypeSelected();
		});
	}
}
