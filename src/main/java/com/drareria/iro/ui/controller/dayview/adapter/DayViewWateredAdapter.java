/*
 * Builds the run-list adapter for DayView. It puts an optional quick-run entry at the top,
 * followed by scheduled runs sorted by start time. The list is an ObservableArrayList, and
 * attaching the adapter plays the layout animation.
 */
package com.drareria.iro.ui.controller.dayview.adapter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.controller.dayview.model.DayViewRun;
import com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Inserts <Run Now> card
 */
public class DayViewWateredAdapter extends DayViewWateredAdapter$$WaterEventViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    //region Construction
    protected DayViewWateredAdapter(ObservableList<DayViewRun> items, DayViewViewModel handlers)
    {
        super(items, handlers);
    }

    /**
     * Same as the three-argument form with no quick-run entry.
     */
    public static DayViewWateredAdapter createAdapter(DayViewViewModel handlers, List watered)
    {
        return createAdapter(handlers, watered, null);
    }

    /**
     * With a quick run and runs starting at 10:00 and 06:00, the result is: quick run, 06:00,
     * 10:00. The quick run stays first whatever its own start time. A null watered list yields
     * only the quick run, or an empty list.
     */
    public static DayViewWateredAdapter createAdapter(DayViewViewModel handlers, List watered, DayViewRun quickRuns)
    {
        ObservableArrayList<DayViewRun> finalList = new ObservableArrayList<>();
        if (quickRuns != null)
            finalList.add(quickRuns);
        if (watered != null)
        {
            // Sorts the caller's list in place, so the caller sees the new order. The elements
            // must be DayViewRun.
            Collections.sort(watered, Comparator.comparingLong(DayViewRun::getStartTime));
            finalList.addAll(watered);
        }
        return new DayViewWateredAdapter(finalList, handlers);
    }
    //endregion

    //region Events - RecyclerView.Adapter
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        // Runs after the base attach so the inserted rows animate.
        super.onAttachedToRecyclerView(recyclerView);
        //Animate being inserted
        recyclerView.scheduleLayoutAnimation();
    }
    //endregion
}
