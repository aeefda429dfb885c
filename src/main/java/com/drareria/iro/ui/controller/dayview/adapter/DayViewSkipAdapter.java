/*
 * Builds the skip-list adapter for DayView. It merges any number of skip lists into one
 * ObservableArrayList ordered by end time. When attached to a RecyclerView, it plays the list's
 * layout animation.
 */
package com.drareria.iro.ui.controller.dayview.adapter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.controller.dayview.model.DayViewSkip;
import com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DayViewSkipAdapter extends DayViewSkipAdapter$$SkipEventViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    //region Construction
    protected DayViewSkipAdapter(ObservableList<DayViewSkip> items, DayViewViewModel handlers)
    {
        super(items, handlers);
    }

    /**
     * Null lists are skipped. The raw List elements must be DayViewSkip, or the end-time
     * comparator throws while sorting. For example, lists holding a skip ending at 09:00 and one
     * ending at 07:00 give the order 07:00, 09:00.
     */
    public static DayViewSkipAdapter createAdapter(DayViewViewModel handlers, List... skips)
    {
        ObservableArrayList<DayViewSkip> finalList = new ObservableArrayList<>();
        for (List list : skips)
        {
            if (list != null)
                finalList.addAll(list);
        }
        // Collections.sort is stable, so skips with equal end times keep the order in which their
        // lists were passed.
        Collections.sort(finalList, Comparator.comparingLong(DayViewSkip::getEndTime));
        return new DayViewSkipAdapter(finalList, handlers);
    }
    //endregion

    //region Events - RecyclerView.Adapter
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        // Scheduled after the base attach so the rows animate in on first layout.
        super.onAttachedToRecyclerView(recyclerView);
        //Animate being inserted
        recyclerView.scheduleLayoutAnimation();
    }
    //endregion
}
