/*
 * Lists the schedule's smart options as two-line check rows, reading the list from the schedule
 * state on every call. A click toggles the option row itself. Nothing is passed to a handler, and
 * the adapter is not notified.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineCheckViewHolder;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;

public class SmartOptionAdapter extends RecyclerView.Adapter<ListViewHolders$$TwoLineCheckViewHolder>
{
	private final ScheduleCommon.ScheduleState state;


	public SmartOptionAdapter(ScheduleCommon.ScheduleState state)
	{
		this.state = state;
	}


	public static SmartOptionAdapter createSmartOptionAdapter(ScheduleCommon.ScheduleState state)
	{
		return new SmartOptionAdapter(state);
	}


	@Override
	public ListViewHolders$$TwoLineCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return ListViewHolders$$TwoLineCheckViewHolder.create(parent.getContext(), parent);
	}


	@Override
	public void onBindViewHolder(ListViewHolders$$TwoLineCheckViewHolder holder, int position)
	{
		// The element is cast to SmartOption, so the list must hold only SmartOption rows.
		holder.bind((ScheduleCommon.SmartOption) state.getSchedule().smartOptions.get(position), ListViewHolders.SelectableRow::toggle);
	}


	@Override
	public int getItemCount()
	{
		// A null smartOptions list is treated as empty, giving zero rows.
		return state.getSchedule().smartOptions != null ? state.getSchedule().smartOptions.size() : 0;
	}
}
