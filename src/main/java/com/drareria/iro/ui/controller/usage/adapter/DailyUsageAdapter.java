/*
 * Concrete by-day adapter whose rows come from the view model's usage days list. The view model is
 * also registered through addObserver, and attaching the adapter to a RecyclerView starts its
 * layout animation.
 */
package com.drareria.iro.ui.controller.usage.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel;

public class DailyUsageAdapter extends DailyUsageAdapter$$ByDayViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    private DailyUsageAdapter(UsageViewViewModel viewViewModel) {
        super(viewViewModel.usage.getUsageDays());
        addObserver(viewViewModel);
    }

    public static DailyUsageAdapter createAdapter(UsageViewViewModel viewViewModel) {
        return new DailyUsageAdapter(viewViewModel);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Schedules the RecyclerView's layout animation for its next layout pass, so the rows
        // animate in.
        recyclerView.scheduleLayoutAnimation();
    }

}
