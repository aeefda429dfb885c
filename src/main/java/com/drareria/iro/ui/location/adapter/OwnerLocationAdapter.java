/*
 * Lists the locations of the user currently selected in the shared state, one LocationSimpleRow
 * per location, and hands the activity handlers to each row. The observable base adapter passes
 * state property changes through shouldNotify. Only the one property id checked there leads to
 * propertyChanged, which reloads the whole list because there is no per-item diff.
 */
package com.drareria.iro.ui.location.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.ui.location.activity.LocationsActivity;
import com.drareria.iro.ui.location.viewholder.LocationSimpleRow;

public class OwnerLocationAdapter extends ObservableRecyclerViewAdapter<LocationsActivity.State, LocationSimpleRow> {
    private final LocationsActivity.State state;
    private LocationsActivity.Handlers handlers;

    public OwnerLocationAdapter(LocationsActivity.State state, LocationsActivity.Handlers handlers) {
        super(state);
        this.state = state;
        this.handlers = handlers;
    }

    public static RecyclerView.Adapter<LocationSimpleRow> create(LocationsActivity.State state, LocationsActivity.Handlers handlers) {
        return new OwnerLocationAdapter(state, handlers);
    }

    @Override
    public LocationSimpleRow onCreateViewHolder(ViewGroup parent, int viewType) {
        return LocationSimpleRow.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(LocationSimpleRow holder, int position) {
        // No null check is needed here: getItemCount returns 0 when there is no selected user or
        // no location list, so no position is bound in that case.
        holder.bind(state.getSelectedUser().getLocations().get(position), handlers);
    }

    @Override
    public int getItemCount() {
        return state.getSelectedUser() != null && state.getSelectedUser().getLocations() != null ? state.getSelectedUser().getLocations().size() : 0;
    }

    @Override
    protected void propertyChanged(int propertyId) {
        notifyDataSetChanged();
    }

    @Override
    protected boolean shouldNotify(int propertyId) {
        return propertyId == 224;
    }
}
