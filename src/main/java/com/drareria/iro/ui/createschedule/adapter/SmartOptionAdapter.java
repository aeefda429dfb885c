/*
 * Binds the schedule's smart options to a two-line checkbox list. The count and each row are read
 * from the schedule's smartOptions list at call time, and a null list gives no rows. A click
 * toggles the bound row object itself, with no handler involved.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineCheckViewHolder;
import com.drareria.iro.ui.createschedule.activity.CreateScheduleActivity;
import com.drareria.iro.ui.schedules.ScheduleCommon;

/**
 * Toggle options for any smart options that are available for the schedule
 */
public class SmartOptionAdapter extends RecyclerView.Adapter<ListViewHolders$$TwoLineCheckViewHolder> {

    private final ScheduleCommon.ScheduleState state;

    public SmartOptionAdapter(ScheduleCommon.ScheduleState scheduleState) {
        state = scheduleState;
    }

    public static SmartOptionAdapter createSmartOptionAdapter(ScheduleCommon.ScheduleState scheduleState) {
        return new SmartOptionAdapter(scheduleState);
    }

    @Override
    public ListViewHolders$$TwoLineCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ListViewHolders$$TwoLineCheckViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$TwoLineCheckViewHolder holder, int position) {
        // Each entry is cast to CreateScheduleActivity.State.SmartOption, so the list must hold
        // only that type or binding throws ClassCastException.
        holder.bind((CreateScheduleActivity.State.SmartOption) state.getSchedule().smartOptions.get(position), (ListViewHolders.SelectableRow row) ->
        {
            row.toggle();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return state.getSchedule().smartOptions != null ? state.getSchedule().smartOptions.size() : 0;
    }
}
