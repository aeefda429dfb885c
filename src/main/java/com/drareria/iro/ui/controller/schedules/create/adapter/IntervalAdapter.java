/*
 * Lists the watering intervals of one mode (hourly, every-N-days or even/odd) as radio rows and
 * keeps their selection in step with the schedule's shared intervals list. The constructor filters
 * the interval enum into rows, marks each selected when the list contains its interval, and
 * registers a list callback that re-marks every row on any change. Picking a row runs the
 * radio-group behaviour, whose callback swaps the old interval for the new one in the list, and
 * then tells the handlers. The list holds the selection and the rows mirror it.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.adapters.utils.BaseOnListChangedCallback;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$OneLineRadioViewHolder;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon$$WateringInterval;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a single-select one-line recycler adapter used for choosing interval modes in Create Schedule
 */
public class IntervalAdapter extends RecyclerView.Adapter<ListViewHolders$$OneLineRadioViewHolder>
{
    /**
     * Filled once in the constructor and never changed afterwards, so getItemCount and row
     * positions stay stable for the adapter's life.
     */
    private final List<IntervalRow> rows = new ArrayList<>();
    private final Handlers handlers;
    private final ObservableList intervals;

    private IntervalAdapter(Handlers handlers, ObservableList intervals, boolean isHourly, boolean isDaily, boolean isEvenOdd)
    {
        this.handlers = handlers;
        this.intervals = intervals;

        for (ScheduleCommon$$WateringInterval interval : ScheduleCommon$$WateringInterval.values())
        {
            // A value becomes a row only if it has the exclusive flag and its mode flag matches
            // the requested mode; e.g. the hourly factory passes isHourly true, so an interval
            // with the exclusive and hourly flags is kept while one with only the daily flag is
            // skipped.
            if (interval.hasExclusiveFlag() && ((isHourly && interval.hasHourlyFlag()) ||
                                                (isDaily && interval.hasDailyFlag()) ||
                                                (isEvenOdd && interval.hasEvenoddFlag())))
            {
                IntervalRow row = new IntervalRow(interval);
                row.setSelected(intervals.contains(interval));
                rows.add(row);
            }
        }

        // Any change to the list, including those made by the radio callback below, re-derives
        // every row's selected state from list membership.
        intervals.addOnListChangedCallback(new BaseOnListChangedCallback() { @Override public void anyChange()
            {
                for (IntervalRow row : rows)
                    row.setSelected(intervals.contains(row.interval));
            }});
    }

    public static IntervalAdapter createHourlyIntervalAdapter(ScheduleCommon.ScheduleState state, Handlers handlers)
    {
        return new IntervalAdapter(handlers, state.getSchedule().intervals, true, false, false);
    }

    public static IntervalAdapter createEveryNDaysIntervalAdapter(ScheduleCommon.ScheduleState state, Handlers handlers)
    {
        return new IntervalAdapter(handlers, state.getSchedule().intervals, false, true, false);
    }

    public static IntervalAdapter createEvenOddIntervalAdapter(ScheduleCommon.ScheduleState state, Handlers handlers)
    {
        return new IntervalAdapter(handlers, state.getSchedule().intervals, false, false, true);
    }

    @NonNull @Override
    public ListViewHolders$$OneLineRadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return ListViewHolders$$OneLineRadioViewHolder.create(parent.getContext(), parent); }

    @Override
    public void onBindViewHolder(ListViewHolders$$OneLineRadioViewHolder holder, int position) { holder.bind(rows.get(position), row -> { ListViewHolders.radioGroupBehaviour((IntervalRow) row, rows, false, new ListViewHolders.RadioGroupCallback<IntervalRow>()
                                                                                                          {
                                                                                                              @Override
                                                                                                              public void onRowsUpdated(IntervalRow newRow, IntervalRow oldRow)
                                                                                                              {
                                                                                                                  // The old interval is removed before the new one is
                                                                                                                  // added; a null on either side skips that step, so a
                                                                                                                  // first pick only adds and a cleared pick only
                                                                                                                  // removes.
                                                                                                                  if (oldRow != null)
                                                                                                                      intervals.remove(oldRow.interval);

                                                                                                                  if (newRow != null)
                                                                                                                      intervals.add(newRow.interval);
                                                                                                              }
                                                                                                          });
                                                                              // Handlers may be null; when present it is told
                                                                              // after the list has been updated.
                                                                              if (handlers != null)
                                                                                  handlers.onIntervalPicked();
                                                                      }); }

    @Override public int getItemCount() { return rows.size(); }

    @Keep
    public static class IntervalRow extends ListViewHolders.EnumWithResourcesSelectableRow
    {
        /**
         * Lets the radio callback and the list listener map a row back to the interval value
         * stored in the shared list.
         */
        private ScheduleCommon$$WateringInterval interval;

        public IntervalRow(ScheduleCommon$$WateringInterval interval) { super(interval); this.interval = interval; }
    }

    @Keep
    public interface Handlers
    {
        void onIntervalPicked();
    }
}
