/*
 * Shows one row per run of the run book, giving its start-to-end time and the zones it includes.
 * The end adds the run book's total duration to the run's start, and the list reacts only to
 * property ids 366 and 507 from the observed state.
 */
package com.drareria.iro.ui.controller.directaccess.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineViewHolder;
import com.drareria.iro.ui.controller.directaccess.state.RunBookState;
import com.drareria.iro.util.DateFormatter;
import com.drareria.iro.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class StartTimesAdapter extends ObservableRecyclerViewAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ListViewHolders$$TwoLineViewHolder) holder, position);
    }

    public StartTimesAdapter(RunBookState state){
        super(state);
    }

    @Override
    public ListViewHolders$$TwoLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ListViewHolders$$TwoLineViewHolder.create(parent.getContext(), parent);
    }

    @Override
    protected boolean shouldNotify(int which){
        // Filters property notifications from the observed state; other ids leave the list as it
        // is.
        return (which == 366) || (which == 507);
    }

    public void onBindViewHolder(ListViewHolders$$TwoLineViewHolder holder, int position){
        RunBookState.Run run = ((RunBookState)state).getRuns().get(position);
        Long startTime = run.startTime;
        Calendar start = Calendar.getInstance();
        // Example: startTime 21600 and a total duration of 900 give a start 21600 seconds past
        // today's midnight and an end 900 seconds after that; the printed form comes from
        // DateFormatter.time.
        DateUtil.setCalendarToStartOfDay(start);
        // startTime is taken as seconds from the start of today, narrowed to int before adding.
        start.add(Calendar.SECOND, startTime.intValue());
        Calendar end = Calendar.getInstance();
        DateUtil.setCalendarToStartOfDay(end);
        end.add(Calendar.SECOND, startTime.intValue() + ((RunBookState)state).getTotalDuration());

        StringBuilder builder = new StringBuilder();
        builder.append("Zones: ");
        for (int zId : run.zoneInclusion) builder.append(zId).append(", ");
        // Removes the separator left after the last zone id, so "Zones: 2, 5, " becomes "Zones: 2,
        // 5".
        builder.delete(builder.length() - 2, builder.length());

        holder.bind(new ListViewHolders.StringsSelectableRow(DateFormatter.time(new Date(start.getTimeInMillis())) + " - " + DateFormatter.time(new Date(end.getTimeInMillis())), builder.toString()), null);

    }

    @Override
    public int getItemCount() {
        return ((RunBookState)state).getRuns().size();
    }

    public static StartTimesAdapter createAdapter(RunBookState state) {
        return new StartTimesAdapter(state);
    }
}
