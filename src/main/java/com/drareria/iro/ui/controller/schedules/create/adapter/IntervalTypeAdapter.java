/*
 * Supplies the interval-type rows of schedule creation, choosing which types to offer from the
 * schedule state and passing clicks to a handler. getStates keeps a type when the schedule kind
 * matches its flag and, for HOURLY, only when the state allows hourly creation; a row counts as
 * selected when its type equals the schedule's current interval type. The selected row shows a
 * description of the schedule's chosen intervals instead of its default text.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.databinding.ObservableList;

import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;

import java.util.ArrayList;
import java.util.List;

/**
 * Populates the Create Schedule interval row/list
 */
public class IntervalTypeAdapter extends BaseIntervalRestrictionAdapter
{
    private final Handlers handlers;

    /**
     * The base-class overrides cast to this adapter's State and forward to the typed versions, so
     * every row the base hands in must come from getStates.
     */
    @Override
    protected boolean isSelected(ListViewHolders.SelectableRow row) { return isSelected((State) row); }

    @Override
    protected void onRowClicked(ListViewHolders.SelectableRow row) { onRowClicked((State) row); }

    private IntervalTypeAdapter(ScheduleCommon.ScheduleState state, Handlers handlers)
    {
        super(state);

        this.handlers = handlers;
    }
    public static IntervalTypeAdapter createAdapter(ScheduleCommon.ScheduleState state, Handlers handlers)
    {
        return new IntervalTypeAdapter(state, handlers);
    }

    @Override
    protected State[] getStates()
    {
        IntervalTypeAdapter$$IntervalType[] types = IntervalTypeAdapter$$IntervalType.values();
        List<State> intervalList = new ArrayList<>();

        // Genius or historical schedules get the flex types ANY, DAYS and EVENODD; others get the
        // fixed types DAYS, EVENODD, EVERYNDAYS and, when canCreateHourly is true, HOURLY, all in
        // enum order.
        boolean isGeniusOrHistorical = state.getSchedule().isGeniusOrHistorical();

        for (IntervalTypeAdapter$$IntervalType type : types)
        {
            if ((type != IntervalTypeAdapter$$IntervalType.HOURLY || state.canCreateHourly()) &&
                ((isGeniusOrHistorical && type.hasFlexFlag()) || (!isGeniusOrHistorical && type.hasFixedFlag())))
            {
                // The local variable shadows the state field, which is why the schedule is read
                // through this.state.
                State state = new State(type, this.state.getSchedule().intervals);
                intervalList.add(state);
            }
        }

        return intervalList.toArray(new State[intervalList.size()]);
    }

    /**
     * Calls handlers without a null check, so the factory must be given a non-null Handlers.
     */
    protected void onRowClicked(State state) { handlers.changeIntervalType(state); }
    protected boolean isSelected(State state) { return state.type == this.state.getSchedule().intervalType; }

    @Keep
    public static class State extends ListViewHolders.EnumWithResourcesSelectableRow
    {
        public final IntervalTypeAdapter$$IntervalType type;
        private final ObservableList intervals;

        public State(IntervalTypeAdapter$$IntervalType type, ObservableList intervals)
        {
            super(type);
            this.type = type;
            this.intervals = intervals;
        }

        @Override
        public String getDescription(Context ctx, ListViewHolders.SelectableRow owner)
        {
            if (isSelected())
                return ScheduleCommon.describeWaterIntervals(ctx, intervals, type == IntervalTypeAdapter$$IntervalType.DAYS);
            else
                return super.getDescription(ctx, owner);
        }
    }

    @Keep
    public interface Handlers
    {
        void changeIntervalType(State state);
    }
}
