/*
 * Lists the locations of a SwitchControllersViewModel as one controller row per location, all
 * bound with the same handlers. The row count and the binding both read the locations list
 * captured when the adapter is built.
 */
package com.drareria.iro.ui.dashboard.adapter;

import android.databinding.ObservableArrayList;
import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.ui.dashboard.handlers.SwitchControllersHandlers;
import com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel;

public class SwitchControllersAdapter extends
        ObservableRecyclerViewAdapter<SwitchControllersViewModel, SwitchControllersAdapter$$ControllerViewHolder> {

    private final ObservableArrayList<LocationViewModel> locations;
    private final SwitchControllersHandlers handlers;

    private SwitchControllersAdapter(SwitchControllersViewModel model, SwitchControllersHandlers handlers) {
        super(model);
        // Cached once: if the model later returns a different list, this adapter keeps reading the
        // old one.
        this.locations = model.getLocations();
        this.handlers = handlers;
    }

    @Override
    public SwitchControllersAdapter$$ControllerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SwitchControllersAdapter$$ControllerViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(SwitchControllersAdapter$$ControllerViewHolder holder, int position) {
            // position indexes the same list that getItemCount measures, so it stays below
            // locations.size().
            holder.bind(locations.get(position), handlers);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    /**
     * Public entry point, since the constructor is private.
     */
    public static SwitchControllersAdapter createAdapter(SwitchControllersViewModel model, SwitchControllersHandlers handlers) {
        return new SwitchControllersAdapter(model, handlers);
    }
}
