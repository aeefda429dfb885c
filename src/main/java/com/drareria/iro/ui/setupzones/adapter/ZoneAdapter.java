/*
 * Lists the zones held by a ZoneState as two-line completable rows, and passes a tap on a row to
 * ZoneHandlers.onToggleZone for that row's zone. The adapter keeps no copy of the list: both the
 * count and each bind read state.getZones() at call time.
 */
package com.drareria.iro.ui.setupzones.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineCompletableZoneViewHolder;
import com.drareria.iro.ui.setupzones.activity.SetupZonesActivity;
import com.drareria.iro.ui.zones.ZoneHandlers;
import com.drareria.iro.ui.zones.ZoneState;

public class ZoneAdapter extends RecyclerView.Adapter<ListViewHolders$$TwoLineCompletableZoneViewHolder>
{
    private final ZoneState<SetupZonesActivity.State.Zone>       state;
    private final ZoneHandlers<SetupZonesActivity.State.Zone>    handlers;

    public ZoneAdapter ( ZoneState<SetupZonesActivity.State.Zone> state, ZoneHandlers<SetupZonesActivity.State.Zone> handlers )
    {
        this.state    = state;
        this.handlers = handlers;
    }

    @Override public ListViewHolders$$TwoLineCompletableZoneViewHolder onCreateViewHolder ( ViewGroup parent, int viewType )
    {
        return ListViewHolders$$TwoLineCompletableZoneViewHolder.create(parent.getContext(), parent);
    }

    @Override public void onBindViewHolder ( ListViewHolders$$TwoLineCompletableZoneViewHolder holder, int position )
    {
        // The zone is captured when the row is bound, so a tap toggles the zone shown here even if
        // the list is reordered before the next bind.
        final SetupZonesActivity.State.Zone zone = state.getZones().get(position);
        holder.bind(zone, new ListViewHolders.RowCallbacks() {
            @Override
            public void onClick ( ListViewHolders.SelectableRow row )
            {
                handlers.onToggleZone(zone);
            }
        });
        // Applies the binding immediately, so the row shows the zone's state at once.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount()
    {
        // Read from the live list, so the count changes as soon as the state's zone list does.
        return state.getZones().size();
    }
}
