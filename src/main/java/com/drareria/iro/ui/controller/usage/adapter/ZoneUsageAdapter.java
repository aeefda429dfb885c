/*
 * Concrete by-zone adapter that reads its rows from the view model's usage zones. It uses the view
 * model itself as the row handlers, so UsageViewViewModel must implement Handlers.
 */
package com.drareria.iro.ui.controller.usage.adapter;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.controller.usage.model.ZoneUsage;
import com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel;

public class ZoneUsageAdapter extends ZoneUsageAdapter$$ByZoneViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    private ZoneUsageAdapter(ObservableList<ZoneUsage> usageList, UsageViewViewModel viewModel) {
        super(usageList, viewModel);
    }

    public static ZoneUsageAdapter createAdapter(UsageViewViewModel viewViewModel) {
        return new ZoneUsageAdapter(viewViewModel.usage.getUsageZones(), viewViewModel);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Starts the RecyclerView's layout animation on its next layout pass.
        recyclerView.scheduleLayoutAnimation();
    }

    public interface Handlers {
        /**
         * Takes a zone id, and each row's binding holds the object that implements this.
         */
        void onZoneClicked(String zoneId);
    }
}
