/*
 * Shows the same view model zones list as QuickRunZoneAdapter but with the water park row layout;
 * a tap toggles the zone and reports it through onZoneSelected.
 */
package com.drareria.iro.ui.controller.quickrun.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.controller.quickrun.model.QuickRunZone;
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel;

public class WaterParkZoneAdapter extends WaterParkZoneAdapter$$WaterParkZoneViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    private WaterParkZoneAdapter(QuickRunViewModel viewModel) {
        // Toggling before the call hands onZoneSelected the zone in its new state.
        super(viewModel.zones, zone -> {
            zone.toggle();
            viewModel.onZoneSelected(zone);
        });
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With no item animator, row changes on this list appear without animation.
        recyclerView.setItemAnimator(null);
    }

    public static WaterParkZoneAdapter createAdapter(QuickRunViewModel viewModel) {
        return new WaterParkZoneAdapter(viewModel);
    }

    public interface Handlers {
        public void onZoneSelected(QuickRunZone zone);
    }
}
