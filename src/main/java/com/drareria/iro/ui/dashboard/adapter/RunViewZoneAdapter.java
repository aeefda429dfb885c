/*
 * Shows the zone runs of a RunViewActivity state's event, binding each run together with one
 * shared handlers object.
 */
package com.drareria.iro.ui.dashboard.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.ui.dashboard.activity.RunViewActivity;

import java.util.ArrayList;

public class RunViewZoneAdapter extends RunViewZoneAdapter$$ZoneViewHolder.Adapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    /**
     * Implemented by the caller and passed unchanged to each row's binding.
     */
    public interface Handlers {
        void onZoneRunClicked(StateWithEvents.FutureEvent.ZoneRun zoneRun);
    }

    private ArrayList<StateWithEvents.FutureEvent.ZoneRun> zoneRuns;

    private final Handlers handlers;

    private RunViewZoneAdapter(RunViewActivity.State state, Handlers handlers) {
        // Read only once: if state.event or its zones field is reassigned later, this adapter
        // keeps the old list.
        this.zoneRuns = state.event.zones;
        this.handlers = handlers;
    }

    public static RunViewZoneAdapter createAdapter(RunViewActivity.State state, Handlers handlers) {
        return new RunViewZoneAdapter(state, handlers);
    }

    @Override
    public void onBindViewHolder(RunViewZoneAdapter$$ZoneViewHolder holder, int position) {
        holder.bind(zoneRuns.get(position), handlers);
    }

    @Override
    public int getItemCount() {
        // A null zones list counts as empty, so no rows are shown instead of the call failing.
        return zoneRuns != null ? zoneRuns.size() : 0;
    }
}
