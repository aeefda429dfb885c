/*
 * A concrete by-day adapter whose rows come from the view model's day list. The private
 * constructor means instances come only from createAdapter.
 */
package com.drareria.iro.ui.usage.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.usage.viewmodel.UsageViewViewModel;

public class DailyUsageAdapter extends DailyUsageAdapter$$ByDayViewHolder.ObservableListAdapter
        implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    private DailyUsageAdapter(UsageViewViewModel viewmodel)
    {
        // The list is the view model's own, so rows follow the view model's changes to it.
        super(viewmodel.getUsageDays());
    }

    public static DailyUsageAdapter createAdapter(UsageViewViewModel viewmodel)
    {
        return new DailyUsageAdapter(viewmodel);
    }
}
