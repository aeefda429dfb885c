/*
 * Duration adapter for a schedule whose zones are CreateScheduleActivity.State.Zone. Its handlers
 * notify four data-binding property ids on the state after every duration change, so bindings to
 * those properties re-read their values.
 */
package com.drareria.iro.ui.createschedule.adapter;

import com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity;
import com.drareria.iro.ui.schedules.ScheduleCommon;

public class DurationAdapter
        extends BaseDurationAdapter {

    /**
     * Takes an untyped ScheduleState and passes it on to the typed constructor.
     */
    public static DurationAdapter createDurationAdapter(ScheduleCommon.ScheduleState state) {
        return new DurationAdapter(state);
    }

    public DurationAdapter(ScheduleCommon.ScheduleState<CreateScheduleActivity.State.Zone> state) {
        super(state, new BaseDurationAdapter.BaseHandlers() {
            @Override
            public void notifyDurationChange() {
                // Data binding ids of the properties derived from the zone durations
                state.notifyPropertyChanged(266);
                state.notifyPropertyChanged(166);
                state.notifyPropertyChanged(212);
                state.notifyPropertyChanged(153);
            }
        });
    }
}
