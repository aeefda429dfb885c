/*
 * Adapts a StateWithEvents' future events to a list. It answers a DateHeaderDecorator's
 * per-position header questions from the same list, so each header lines up with the row bound at
 * that position.
 */
package com.drareria.iro.ui.dashboard.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.framework.views.decorators.DateHeaderDecorator;

import java.util.Date;
import java.util.TimeZone;

/**
 * The superclass is used without a type argument, so list and handlers are raw, and every access
 * below has to cast them.
 */
public class FutureEventAdapter extends FutureEventAdapter$$EventViewHolder.ObservableListAdapter
        implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim, DateHeaderDecorator.DateHeaderAdapter {

    protected FutureEventAdapter(StateWithEvents state, StateWithEvents.Handlers handlers) {
        super(state.getFutureEvents(), handlers);
    }

    public static FutureEventAdapter createAdapter(StateWithEvents state, StateWithEvents.Handlers handlers) {
        return new FutureEventAdapter(state, handlers);
    }

    @Override
    public void onBindViewHolder(FutureEventAdapter$$EventViewHolder holder, int position) {
        holder.bind((StateWithEvents.FutureEvent) list.get(position), (StateWithEvents.Handlers) handlers);
    }

    /**
     * The event already carries this flag, so no comparison with the previous position happens
     * here.
     */
    @Override
    public boolean isFirstForDay(int position) {
        return ((StateWithEvents.FutureEvent) list.get(position)).isFirstForDay();
    }

    @Override
    public Date getHeaderDate(int position) {
        return ((StateWithEvents.FutureEvent) list.get(position)).getHeaderDate();
    }

    @Override
    public TimeZone getHeaderTimeZone(int position) {
        return ((StateWithEvents.FutureEvent) list.get(position)).timeZone;
    }

}
