/*
 * Feeds the schedule editing screen a list of two-line rows, one per ScheduleParameter, each
 * showing the parameter's title and a summary of the current schedule's value for it. The set of
 * rows is fixed once in the constructor from the enum order and the schedule held by the activity
 * state. Descriptions, however, are recomputed from that state each time a row asks for them.
 * Tapping a row hands its ScheduleParameter to the activity's handlers, which decide what to edit.
 */
package com.drareria.iro.ui.editschedule.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders.TwoLineChevronViewHolder;
import com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity;
import com.drareria.iro.ui.createschedule.adapter.IntervalTypeAdapter.IntervalType;
import com.drareria.iro.ui.editschedule.activity.EditScheduleActivity;
import com.drareria.iro.ui.schedules.ScheduleCommon;
import com.drareria.iro.ui.schedules.ScheduleCommon.ScheduleType;
import com.drareria.iro.ui.utils.DateFormatter;
import com.drareria.iro.ui.utils.UnitFormatter;

import java.util.ArrayList;
import java.util.List;

public class ScheduleParameterAdapter extends TwoLineChevronViewHolder.ObservableAdapter<EditScheduleActivity.State> implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    private final EditScheduleActivity.Handlers handlers;
    /**
     * Built once and never rebuilt, so position n is the nth visible parameter; if intervalType
     * changes later, the interval row does not appear or vanish until a new adapter is created.
     */
    private final Row[] rows;

    private ScheduleParameterAdapter(EditScheduleActivity.State state, EditScheduleActivity.Handlers handlers) {
        super(state);
        this.handlers = handlers;

        ScheduleParameter[] params = ScheduleParameter.values();
        ScheduleCommon.Schedule schedule = state.getSchedule();
        List<Row> rowList = new ArrayList<>();
        // Iterates in enum declaration order, so reordering the constants reorders the list.
        for(int i = 0; i < params.length; i++) {
            Row row = new Row(state, params[i]);
            // the interval row is only shown when the schedule has an interval type
            if(params[i] == ScheduleParameter.INTERVAL) {
                if(schedule.intervalType != null) {
                    rowList.add(row);
                }
            } else {
                rowList.add(row);
            }
        }
        rows = rowList.toArray(new Row[rowList.size()]);
    }

    public static ScheduleParameterAdapter createAdapter(EditScheduleActivity.State state, EditScheduleActivity.Handlers handlers) {
        return new ScheduleParameterAdapter(state, handlers);
    }

    @Override
    public void onBindViewHolder(TwoLineChevronViewHolder holder, int position) {
        // The click callback receives the bound row, which is always a Row here, so the cast
        // recovers the parameter that was selected.
        holder.bind(rows[position], row -> handlers.onParameterSelected(((Row)row).getEnumWithResources()));
    }

    @Override
    public int getItemCount() {
        return rows.length;
    }

    private final class Row extends ListViewHolders.EnumWithResourcesSelectableRow<ScheduleParameter> {
        final EditScheduleActivity.State state;

        Row(EditScheduleActivity.State state, ScheduleParameter param) {
            super(param);
            this.state = state;
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row) {
            String description = null;
            ScheduleCommon.Schedule schedule = state.getSchedule();
            switch(getEnumWithResources()) {
                case NAME:
                    description = schedule.getName();
                    break;
                case TYPE:
                    ScheduleType scheduleType = schedule.getUiType();
                    description = (scheduleType != null) ? scheduleType.getString(context) : null;
                    break;
                case INTERVAL:
                    description = ScheduleCommon.describeWaterIntervals(context, schedule.intervals, schedule.intervalType == IntervalType.DAYS);
                    break;
                case ZONES:
                    // Zones are joined with commas, so an empty selection yields an empty string
                    // rather than null.
                    description = TextUtils.join(", ", schedule.getSelectedZones());
                    break;
                case TIMES:
                    description = schedule.runtime.describe(context);
                    break;
                case STARTEND:
                    description = DateFormatter.dateRange(schedule.getStartDate().getDate(), schedule.getEndDate().getDate(), schedule.timeZone);
                    break;
                case DURATION:
                    description = String.format("%s %s", context.getString(R.string.duration), UnitFormatter.formatDuration(context, state.schedule.getTotalDuration()));
                    break;
                case CYCLEANDSOAK:
                    // Starts as None and only a handled non-NONE mode replaces it: a null mode,
                    // NONE, or DELAY with showDelayMode false all leave None, while MANUAL formats
                    // both durations, for example Cycle: X, Soak: Y.
                    description = "None";
                    if (schedule.getSmartCycleMode() != null) {
                        switch (schedule.getSmartCycleMode()) {
                            case NONE:
                                break;
                            case SMART:
                                description = "Smart Cycle";
                                break;
                            case MANUAL:
                                description = String.format("Cycle: %s, Soak: %s", UnitFormatter.formatDuration(context, schedule.cycle.getDuration()), UnitFormatter.formatDuration(context, schedule.soak.getDuration()));
                                break;
                            case DELAY:
                                if (schedule.showDelayMode)
                                    description = String.format("Delay Duration %s", UnitFormatter.formatDuration(context, schedule.zoneDelay.getDuration()));
                                break;

                            default:
                                // Any mode beyond the four handled ones fails loudly rather than
                                // showing a stale label.
                                throw new IllegalStateException();
                        }
                    }
                    break;
                case SMARTSENSORS:
                    // Each option becomes name: On or name: Off, so two options with only the
                    // first selected read A: On, B: Off; an empty option list gives an empty
                    // string.
                    List<String> descriptions = new ArrayList<>();
                    for (CreateScheduleActivity.State.SmartOption option : schedule.smartOptions) {
                        descriptions.add(String.format("%s: %s", option.type.getString(context), (option.isSelected() ? "On" : "Off")));
                    }
                    description = TextUtils.join(", ", descriptions);
                    break;
            }
            return description;
        }
    }
}
