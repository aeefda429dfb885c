/*
 * A radio list whose rows come from the subclass's getStates. Each row's selected flag is reset
 * from isSelected at construction, on every bind, and after every click. Clicks go to
 * onRowClicked, and after that every row's flag is resynced.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$OneLineRadioViewHolder;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;

public abstract class BaseIntervalRestrictionAdapter extends RecyclerView.Adapter {
	protected final ScheduleCommon.ScheduleState state;
	private final ListViewHolders.SelectableRow[] types;

	protected abstract ListViewHolders.SelectableRow[] getStates();

	protected abstract boolean isSelected(ListViewHolders.SelectableRow state);

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBindViewHolder((ListViewHolders$$OneLineRadioViewHolder) holder, position);
	}

	/**
	 * state is assigned before getStates and isSelected are called here. Those subclass methods
	 * run before the subclass's own fields are set, so they can rely only on state.
	 */
	protected BaseIntervalRestrictionAdapter(ScheduleCommon.ScheduleState state) {
		this.state = state;
		this.types = getStates();
		fixupSelectedState();
	}

	private void fixupSelectedState() {
		for (ListViewHolders.SelectableRow state : types) {
			state.setSelected(isSelected(state));
		}
	}

	@Override public final int getItemCount() {
		return types.length;
	}

	public final void onBindViewHolder(ListViewHolders$$OneLineRadioViewHolder holder, int position) {
		ListViewHolders.SelectableRow rowState = types[position];
		rowState.setSelected(isSelected(rowState));

		holder.bind(rowState, new ListViewHolders.RowCallbacks() {
			@Override public void onClick(ListViewHolders.SelectableRow ignored) {
				onRowClicked(rowState);
				// A click can change which row counts as selected, so every row's flag is
				// recomputed, not just the clicked one.
				fixupSelectedState();
			}
		});
	}

	@Override public final ListViewHolders$$OneLineRadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return ListViewHolders$$OneLineRadioViewHolder.create(parent.getContext(), parent);
	}

	protected abstract void onRowClicked(ListViewHolders.SelectableRow state);
}
