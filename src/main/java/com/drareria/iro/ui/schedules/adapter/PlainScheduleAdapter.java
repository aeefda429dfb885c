/*
 * Shows schedules as two-line rows backed by an observable list. A tap on any row becomes a call
 * to handlers.onScheduleSelected with that row's schedule id.
 */
package com.drareria.iro.ui.schedules.adapter;

import android.databinding.ObservableArrayList;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineViewHolder;
import com.drareria.iro.ui.schedules.handler.ScheduleHandlers;

public class PlainScheduleAdapter extends ListViewHolders$$TwoLineViewHolder.ObservableListAdapter<ScheduleAdapter.State.Schedule> implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    private PlainScheduleAdapter(ObservableArrayList<ScheduleAdapter.State.Schedule> schedules, ScheduleHandlers handlers) {
        // The callback casts the tapped row back to Schedule to read its id, so the handlers
        // object is captured once for every row.
        super(schedules, row -> handlers.onScheduleSelected(((ScheduleAdapter.State.Schedule) row).id));
    }

    public static PlainScheduleAdapter createAdapter(ObservableArrayList<ScheduleAdapter.State.Schedule> schedules, ScheduleHandlers handlers) {
        return new PlainScheduleAdapter(schedules, handlers);
    }
}
