/*
 * Shows the same getFutureEvents() list as FutureEventAdapter, but with the in-card row. It uses
 * the inherited creation and binding unchanged and offers no date-header lookups.
 */
package com.drareria.iro.ui.dashboard.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.state.StateWithEvents;

public class FutureEventInCardAdapter
        extends FutureEventInCardAdapter$$EventInCardViewHolder.ObservableListAdapter
        implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    protected FutureEventInCardAdapter(StateWithEvents state, StateWithEvents.Handlers handlers) {
        super(state.getFutureEvents(), handlers);
    }

    /**
     * Public entry point, since the constructor itself is protected.
     */
    public static FutureEventInCardAdapter createAdapter(StateWithEvents state, StateWithEvents.Handlers handlers) {
        return new FutureEventInCardAdapter(state, handlers);
    }

}
