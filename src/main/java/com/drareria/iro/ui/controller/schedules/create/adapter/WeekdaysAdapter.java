/*
 * Shows weekday intervals as one-line check rows and keeps them in two-way sync with the
 * schedule's observable interval list. Rows are built once from the intervals that lack the
 * exclusive flag. A list-change callback re-derives every row's selection whenever the list
 * changes. Clicks go through the shared multi-choice behaviour, which adds or removes the interval
 * in the list, and that change reaches the rows again through the callback.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.adapters.utils.BaseOnListChangedCallback;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$OneLineCheckViewHolder;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon$$WateringInterval;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeekdaysAdapter extends RecyclerView.Adapter<ListViewHolders$$OneLineCheckViewHolder>
{
	private class Row extends ListViewHolders.EnumWithResourcesSelectableRow
	{
		private final ScheduleCommon$$WateringInterval interval;


		public Row(ScheduleCommon$$WateringInterval interval)
		{
			super(interval);
			this.interval = interval;
		}
	}


	private final List<Row> rows;
	private final ObservableList<ScheduleCommon$$WateringInterval> intervals;

	private WeekdaysAdapter(ObservableList<ScheduleCommon$$WateringInterval> intervals)
	{
		rows = new ArrayList<>();
		this.intervals = intervals;

		for (ScheduleCommon$$WateringInterval interval : ScheduleCommon$$WateringInterval.values())
		{
			// Intervals with the exclusive flag are left out of this list entirely.
			if (!interval.hasExclusiveFlag())
			{
				Row row = new Row(interval);
				// Initial checks come from the intervals already on the schedule.
				row.setSelected(intervals.contains(interval));

				rows.add(row);
			}
		}

		//Move the last day to the front where the week starts on Sunday
		if (Calendar.getInstance().getFirstDayOfWeek() == 1)
			rows.add(0, rows.remove(rows.size() - 1));


		// Any change, including ones made outside this adapter, resets selection on all rows
		// rather than only on the affected one.
		intervals.addOnListChangedCallback(new BaseOnListChangedCallback()
		{
			@Override
			public void anyChange()
			{
				for (Row row : rows)
					row.setSelected(intervals.contains(row.interval));
			}
		});
	}


	public static WeekdaysAdapter createWeekdaysAdapter(ScheduleCommon.ScheduleState state)
	{
		// Binds to the intervals list the schedule holds at this moment, so a later replacement of
		// that list is not seen.
		return new WeekdaysAdapter(state.getSchedule().intervals);
	}


	@Override
	public ListViewHolders$$OneLineCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return ListViewHolders$$OneLineCheckViewHolder.create(parent.getContext(), parent);
	}


	@Override
	public void onBindViewHolder(ListViewHolders$$OneLineCheckViewHolder holder, int position)
	{
		holder.bind(rows.get(position), new ListViewHolders.RowCallbacks()
		{
			@Override
			public void onClick(ListViewHolders.SelectableRow r)
			{
				ListViewHolders.multiChoiceListBehaviour((Row) r, new ListViewHolders.MultipleChoiceCallback<Row>()
				{
					@Override
					public void rowSelected(Row row)
					{
						// Adding to the observable list fires the callback above, which re-syncs
						// the row checks.
						intervals.add(row.interval);
					}

					@Override
					public void rowDeselected(Row row)
					{
						intervals.remove(row.interval);
					}
				});
			}
		});
	}


	@Override
	public int getItemCount()
	{
		return rows.size();
	}
}
