/*
 * Lists a NotificationViewModel's notifications with a distinct first row and, when there are
 * several, a long run of rows that cycle through them. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree. Position 0 is type 0, which creates the single-event holder and is
 * cast to it. Every other position is type 1 and uses the regular holder.
 */
package com.drareria.iro.ui.dashboard.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.ui.dashboard.handlers.NotificationHandlers;
import com.drareria.iro.ui.dashboard.model.Notification;
import com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel;

public class NotificationAdapter extends ObservableRecyclerViewAdapter<NotificationViewModel, RecyclerView.ViewHolder> {

    private final NotificationHandlers handlers;

    private NotificationAdapter(NotificationViewModel notifications, NotificationHandlers handlers) {
        super(notifications);
        this.handlers = handlers;
    }

    public static NotificationAdapter createAdapter(NotificationViewModel notifications, NotificationHandlers handlers) {
        return new NotificationAdapter(notifications, handlers);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any non-zero type, not only 1, yields the regular holder.
        if (viewType != 0) {
            return NotificationAdapter$$EventViewHolder.create(parent.getContext(), parent);
        } else {
            //For the Single event
            return NotificationAdapter$$SingleEventViewHolder.create(parent.getContext(), parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example with 3 notifications: position 0 binds get(0), position 4 binds 4 % 3 = 1, and
        // position 299 binds 299 % 3 = 2.
        if (position == 0) {
            //because the holder is of type RecyclerView we need to cast it
            ((NotificationAdapter$$SingleEventViewHolder)holder).bind(state.getNotifications().get(position), handlers);
        } else {
            ((NotificationAdapter$$EventViewHolder)holder).bind(state.getNotifications().get(position % state.getNotifications().size()), handlers);
        }
    }

    @Override
    public int getItemCount() {
        // With more than one notification the list is repeated so it can be scrolled through in a loop
        if (state.getNotifications().size() > 1) {
            // 3 notifications give 300 rows. With 1 notification the count stays 1, and with 0 no
            // row is bound.
            return state.getNotifications().size() * 100;
        }
        return state.getNotifications().size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }
}
