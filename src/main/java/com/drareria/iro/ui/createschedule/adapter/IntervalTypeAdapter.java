/*
 * Lists the overall interval types a schedule may use as selectable rows, which getStates builds
 * for the base restriction adapter. Which types appear depends on whether the schedule is flex or
 * fixed and on whether hourly creation is allowed. A row counts as selected when its type equals
 * the schedule's current interval type. A click only forwards the row to the handler, which is
 * left to change the schedule. The selected row's description summarises the schedule's current
 * intervals.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.content.Context;
import android.databinding.ObservableList;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.schedules.ScheduleCommon;
import com.drareria.iro.ui.schedules.ScheduleCommon$$WateringInterval;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for changing the overall interval type, such as hourly, every X days, etc
 */
public class IntervalTypeAdapter extends BaseIntervalRestrictionAdapter<IntervalTypeAdapter.State> {

    /**
     * Must be non-null, because onRowClicked calls it without a check.
     */
    private final Handlers handlers;

    private IntervalTypeAdapter(ScheduleCommon.ScheduleState scheduleState, Handlers handlers) {
        super(scheduleState);
        this.handlers = handlers;
    }

    public static IntervalTypeAdapter createAdapter(ScheduleCommon.ScheduleState state, Handlers handlers) {
        return new IntervalTypeAdapter(state, handlers);
    }

    @Override protected State[] getStates() {

        // Rows keep the enum's declaration order, minus the types filtered out below.
        IntervalTypeAdapter$$IntervalType[] values = IntervalTypeAdapter$$IntervalType.values();
        List<State> states = new ArrayList<>();
        boolean isFlex = state.getSchedule().isGeniusOrHistorical();  // interval types available depend upon the schedule type (fixed vs flex)

        for (IntervalTypeAdapter$$IntervalType value : values) {
            // HOURLY is dropped before the flag test, so it never shows when hourly creation is
            // not allowed, whatever its flags.
            if (value == IntervalTypeAdapter$$IntervalType.HOURLY && !state.canCreateHourly())   // user has access to hourly?
                continue;
            // Parsed as (isFlex && flex flag) || (!isFlex && fixed flag). On a flex schedule a
            // type with only the fixed flag is skipped, and a type with both flags shows for
            // either kind of schedule.
            if (isFlex && value.hasFlexFlag() || !isFlex && value.hasFixedFlag())
                states.add(new State(value, state.getSchedule().intervals));
        }

        return states.toArray(new State[states.size()]);
    }

    @Override
    protected void onRowClicked(State row) {
        handlers.changeIntervalType(row);
    }

    @Override
    protected boolean isSelected(State state) {
        return state.type == this.state.getSchedule().intervalType;
    }

    public static class State extends ListViewHolders.EnumWithResourcesSelectableRow {
        public final IntervalTypeAdapter$$IntervalType type;
        /**
         * The schedule's interval list, read when the description is built.
         */
        private final ObservableList<ScheduleCommon$$WateringInterval> intervals;

        public State(IntervalTypeAdapter$$IntervalType type, ObservableList<ScheduleCommon$$WateringInterval> intervals) {
            super(type);
            this.type = type;
            this.intervals = intervals;
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow state) {
            // Only the selected row replaces its default text with a summary of the current
            // intervals; the last argument is true only for the DAYS type.
            if (isSelected()) {
                return ScheduleCommon.describeWaterIntervals(context, intervals, type == IntervalTypeAdapter$$IntervalType.DAYS);
            }
            return super.getDescription(context, state);
        }
    }

    public interface Handlers {
        void changeIntervalType(State row);
    }
}
