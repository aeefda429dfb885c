/*
 * A by-zone adapter whose rows come from the view model's zone list. The same view model is passed
 * in as the click handler, so it has to implement Handlers.
 */
package com.drareria.iro.ui.usage.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.usage.viewmodel.UsageViewViewModel;

public class ZoneUsageAdapter extends ZoneUsageAdapter$$ByZoneViewHolder.ObservableListAdapter
implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    private ZoneUsageAdapter(UsageViewViewModel viewmodel)
    {
        // The view model serves two roles here: it is the row source and it is the click callback.
        super(viewmodel.getUsageZones(), viewmodel);
    }

    public static ZoneUsageAdapter createAdapter(UsageViewViewModel viewmodel)
    {
        return new ZoneUsageAdapter(viewmodel);
    }

    public interface Handlers
    {
        /**
         * The clicked zone is identified by a String, not by the ZoneUsage object.
         */
        void onZoneClicked(String zoneData);
    }
}
