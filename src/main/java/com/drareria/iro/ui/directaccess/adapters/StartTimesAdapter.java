/*
 * Lists each run-book start time as a one-line range from the start to the start plus the run
 * book's total duration. Each start time is a seconds offset added to a calendar that DateUtil has
 * moved to the start of the day. The list redraws only for property codes 250 and 266.
 */
package com.drareria.iro.ui.directaccess.adapters;

import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$OneLineViewHolder;
import com.drareria.iro.ui.directaccess.state.RunBookState;
import com.drareria.iro.ui.utils.DateFormatter;
import com.drareria.iro.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class StartTimesAdapter extends ObservableRecyclerViewAdapter<RunBookState, ListViewHolders$$OneLineViewHolder> {
    public StartTimesAdapter(RunBookState state) {
        super(state);
    }

    @Override
    public ListViewHolders$$OneLineViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return ListViewHolders$$OneLineViewHolder.create(viewGroup.getContext(), viewGroup);
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$OneLineViewHolder oneLineViewHolder, int i) {
        Long startTime = (Long) state.getStartTimes().get(i);
        Calendar startTimeCal = Calendar.getInstance();
        DateUtil.setCalendarToStartOfDay(startTimeCal);
        // Example: a start of 21600 with a total duration of 1800 puts the two calendars 21600 and
        // 23400 seconds past the day start, that is six hours and six and a half hours.
        startTimeCal.add(Calendar.SECOND, startTime.intValue());

        Calendar endTimeCal = Calendar.getInstance();
        // The end uses its own calendar, reset the same way, so both times count from the same day
        // start.
        DateUtil.setCalendarToStartOfDay(endTimeCal);
        endTimeCal.add(Calendar.SECOND, startTime.intValue() + state.getTotalDuration());

        // Rows carry no click handler.
        oneLineViewHolder.bind(new ListViewHolders.StringsSelectableRow(DateFormatter.time(new Date(startTimeCal.getTimeInMillis())) + " - " + DateFormatter.time(new Date(endTimeCal.getTimeInMillis()))), null);
    }

    @Override
    public int getItemCount() {
        return state.getStartTimes().size();
    }

    public static StartTimesAdapter createAdapter(RunBookState state) {
        return new StartTimesAdapter(state);
    }

    /**
     * 266 is the code DurationsAdapter fires after a duration edit, so the end times follow
     * duration changes.
     */
    @Override
    protected boolean shouldNotify(int code) {
        return code == 250 || code == 266;
    }
}
