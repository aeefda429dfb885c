/*
 * Shows HelpActivity.State.tickets as two-line chevron rows and sends a tapped ticket's id to
 * Handlers.showTicket. Unlike the other adapters here, it binds rows and reports the count itself,
 * using the tickets list it keeps from state.
 */
package com.drareria.iro.ui.help.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineChevronViewHolder;
import com.drareria.iro.ui.help.activity.HelpActivity;
import com.drareria.iro.ui.help.model.Ticket;

import java.util.List;

public class TicketAdapter extends ListViewHolders$$TwoLineChevronViewHolder.ObservableAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    private final List<Ticket> tickets;
    private final Handlers handlers;

    private TicketAdapter(@NonNull HelpActivity.State state, @NonNull Handlers handlers)
    {
        super(state);
        // Keeps the list reference read from state at construction; binding and counting both use
        // it.
        this.tickets = state.tickets;
        this.handlers = handlers;
    }

    @NonNull
    public static TicketAdapter createAdapter(@NonNull HelpActivity.State state, @NonNull Handlers handlers)
    {
        return new TicketAdapter(state, handlers);
    }

    /**
     * Each holder is cast to the two-line chevron holder, and the row callback is wrapped so a tap
     * yields the Ticket's id instead of the row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((ListViewHolders$$TwoLineChevronViewHolder)holder).bind(tickets.get(position), row -> handlers.showTicket(((Ticket)row).id));
    }

    @Override
    public int getItemCount()
    {
        // The count is read from the list on each call, so it follows items added to or removed
        // from that list.
        return tickets.size();
    }

    public interface Handlers
    {
        void showTicket(String ticketId);
    }
}
