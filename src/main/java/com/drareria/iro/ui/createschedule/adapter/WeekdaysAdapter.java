/*
 * Shows the weekday intervals (those without the exclusive flag) as a multi-choice checkbox list
 * over the same schedule interval list that the interval adapters read. Row order follows the
 * enum, rotated so the last row comes first when the default calendar's week starts on Sunday.
 * Each row mirrors whether its interval is in the shared list, and a list listener re-syncs all
 * rows on any change. A click adds or removes that row's interval through the multi-choice
 * behaviour.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$OneLineCheckViewHolder;
import com.drareria.iro.ui.schedules.ScheduleCommon;
import com.drareria.iro.ui.schedules.ScheduleCommon$$WateringInterval;
import com.drareria.iro.ui.utils.BaseOnListChangedCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeekdaysAdapter extends RecyclerView.Adapter<ListViewHolders$$OneLineCheckViewHolder> {

    private final List<Row> rows = new ArrayList<>();
    private final ObservableList<ScheduleCommon$$WateringInterval> intervals;

    private WeekdaysAdapter(ObservableList<ScheduleCommon$$WateringInterval> intervals) {
        this.intervals = intervals;

        for (ScheduleCommon$$WateringInterval interval : ScheduleCommon$$WateringInterval.values()) {
            // Exclusive intervals are left to IntervalAdapter; every other interval becomes a
            // checkbox row here.
            if (!interval.hasExclusiveFlag()) { // only dealing with weekdays
                Row row = new Row(interval);
                row.setSelected(intervals.contains(interval));
                rows.add(row);
            }
        }

        // move the last day to the front when the week starts on sunday
        if (Calendar.getInstance().getFirstDayOfWeek() == Calendar.SUNDAY) {
            // Uses the default locale's calendar: rows [A, B, C, D, E, F, G] become [G, A, B, C,
            // D, E, F]. This must run before any bind, since positions index straight into rows.
            // With no non-exclusive intervals, remove(-1) would throw.
            rows.add(0, rows.remove(rows.size() - 1));
        }

        // Re-syncs on every change to the list, including changes made by other adapters sharing
        // it and by this adapter's own clicks.
        intervals.addOnListChangedCallback(new BaseOnListChangedCallback() {
            @Override
            public void anyChange() {
                for (Row row : rows) {
                    row.setSelected(intervals.contains(row.interval));
                }
            }
        });
    }

    public static WeekdaysAdapter createWeekdaysAdapter(ScheduleCommon.ScheduleState scheduleState) {
        return new WeekdaysAdapter(scheduleState.getSchedule().intervals);
    }

    @Override
    public ListViewHolders$$OneLineCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ListViewHolders$$OneLineCheckViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$OneLineCheckViewHolder holder, int position) {
        holder.bind(rows.get(position), new ListViewHolders.RowCallbacks() {
            @Override
            public void onClick(ListViewHolders.SelectableRow row) {
                // Unlike the radio list, a click only adds or removes its own interval, and other
                // selected days stay in the list.
                ListViewHolders.multiChoiceListBehaviour((Row) row, new ListViewHolders.MultipleChoiceCallback<Row>() {
                    @Override
                    public void rowSelected(Row row) {
                        intervals.add(row.interval);
                    }

                    @Override
                    public void rowDeselected(Row row) {
                        intervals.remove(row.interval);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    private class Row extends ListViewHolders.EnumWithResourcesSelectableRow {

        /**
         * Links the row back to the shared list, both when syncing selection and on click.
         */
        private final ScheduleCommon$$WateringInterval interval;

        public Row(ScheduleCommon$$WateringInterval day) {
            super(day);
            this.interval = day;
        }
    }
}
