/*
 * Shows one radio list of watering intervals from a single group (hourly, every N days, or
 * even/odd), chosen by which factory builds the adapter. Each row mirrors whether its interval is
 * in the schedule's shared observable interval list. A list listener re-syncs every row whenever
 * that list changes. A click runs radio-group behaviour over the rows, swaps the deselected
 * interval out of the shared list and the selected one in, then notifies the optional handler.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$OneLineRadioViewHolder;
import com.drareria.iro.ui.schedules.ScheduleCommon;
import com.drareria.iro.ui.schedules.ScheduleCommon$$WateringInterval;
import com.drareria.iro.ui.utils.BaseOnListChangedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for Hour, Days and Even/Odd intervals
 */
public class IntervalAdapter extends RecyclerView.Adapter<ListViewHolders$$OneLineRadioViewHolder> {

    private final Handlers handlers;
    private final List<IntervalRow> rows = new ArrayList<>();
    private final ObservableList<ScheduleCommon$$WateringInterval> intervals;

    private IntervalAdapter(Handlers handlers, ObservableList<ScheduleCommon$$WateringInterval> intervals, boolean hourly, boolean daily, boolean eod) {
        this.handlers = handlers;
        this.intervals = intervals;

        for (ScheduleCommon$$WateringInterval interval : ScheduleCommon$$WateringInterval.values()) {
            // && binds tighter than ||, so the inner parentheses hold three flag tests and the
            // outer ones make the exclusive flag required for all of them. For the hourly factory
            // (true, false, false), an exclusive interval with only the daily flag fails and gets
            // no row.
            boolean validEnum =   // what intervals should be added to this adapter instantiation
                    interval.hasExclusiveFlag() &&
                    (hourly && interval.hasHourlyFlag() ||  // is it an hourly interval
                     daily && interval.hasDailyFlag() ||    // is it daily (every X days)
                     eod && interval.hasEvenoddFlag());     // is it even/odd day
            if (validEnum) {
                IntervalRow row = new IntervalRow(interval);
                // Initial selection comes from the shared list as it stands when the adapter is
                // built.
                row.setSelected(intervals.contains(interval));
                rows.add(row);
            }
        }

        // Fires for changes made anywhere, including this adapter's own add and remove in the
        // click callback, so row state follows the list rather than the click.
        intervals.addOnListChangedCallback(new BaseOnListChangedCallback() {
            @Override
            public void anyChange() {
                for (IntervalRow row : rows) {
                    row.setSelected(intervals.contains(row.interval));
                }
            }
        });
    }

    /**
     * The three factories differ only in which group flag is true, and all take the intervals list
     * of the given schedule.
     */
    public static IntervalAdapter createHourlyIntervalAdapter(ScheduleCommon.ScheduleState scheduleState, Handlers handlers) {
        return new IntervalAdapter(handlers, scheduleState.getSchedule().intervals, true, false, false);
    }

    public static IntervalAdapter createEveryNDaysIntervalAdapter(ScheduleCommon.ScheduleState scheduleState, Handlers handlers) {
        return new IntervalAdapter(handlers, scheduleState.getSchedule().intervals, false, true, false);
    }

    public static IntervalAdapter createEvenOddIntervalAdapter(ScheduleCommon.ScheduleState scheduleState, Handlers handlers) {
        return new IntervalAdapter(handlers, scheduleState.getSchedule().intervals, false, false, true);
    }

    @Override
    public ListViewHolders$$OneLineRadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ListViewHolders$$OneLineRadioViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$OneLineRadioViewHolder holder, int position) {
        holder.bind(rows.get(position), row ->
        {
            // The callback can receive null for either row, so each side is checked before
            // touching the shared list.
            ListViewHolders.radioGroupBehaviour((IntervalRow) row, rows, false, new ListViewHolders.RadioGroupCallback<IntervalRow>() {
                @Override
                public void onRowsUpdated(IntervalRow rowSelected, IntervalRow rowDeselected) {
                    // The deselected interval leaves the shared list before the selected one is
                    // added.
                    if (rowDeselected != null)
                        IntervalAdapter.this.intervals.remove(rowDeselected.interval);
                    if (rowSelected != null)
                        IntervalAdapter.this.intervals.add(rowSelected.interval);
                }
            });

            // Handlers may be null; the interval list is still updated and only the notification
            // is skipped.
            if (handlers != null)
                handlers.onIntervalPicked();
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public interface Handlers {
        void onIntervalPicked();
    }

    /**
     * Keeps the enum value so a row can be matched back to entries of the shared interval list.
     */
    public static class IntervalRow extends ListViewHolders.EnumWithResourcesSelectableRow {

        private ScheduleCommon$$WateringInterval interval;

        public IntervalRow(ScheduleCommon$$WateringInterval type) {
            super(type);
            this.interval = type;
        }
    }
}
