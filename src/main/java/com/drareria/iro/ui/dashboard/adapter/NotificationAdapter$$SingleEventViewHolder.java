/*
 * Holds the data-bound row that NotificationAdapter creates for view type 0, which it asks for
 * only at position 0. create inflates that layout and keeps its binding, and bind sets the first
 * notification and the handlers on it.
 */
package com.drareria.iro.ui.dashboard.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderNotificationSingleeventBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.dashboard.handlers.NotificationHandlers;
import com.drareria.iro.ui.dashboard.model.Notification;

public final class NotificationAdapter$$SingleEventViewHolder extends BaseViewHolder {
  /**
   * Null until create sets it, so bind needs a holder that came from create.
   */
  public ViewholderNotificationSingleeventBinding binding;

  NotificationAdapter$$SingleEventViewHolder(View root) {
    super(root);
  }

  public static NotificationAdapter$$SingleEventViewHolder create(Context context,
      ViewGroup parent) {
    // attachToParent is false because the RecyclerView, not this call, adds the view to parent.
    ViewholderNotificationSingleeventBinding binding = ((ViewholderNotificationSingleeventBinding)DataBindingUtil.inflate(LayoutInflater.from(context), 2131427834, parent, false));
    NotificationAdapter$$SingleEventViewHolder viewHolder = new NotificationAdapter$$SingleEventViewHolder(binding.getRoot());
    viewHolder.binding = binding;
    return viewHolder;
  }

  @SuppressWarnings("unchecked")
  public void bind(final Notification state, final NotificationHandlers handlers) {
    binding.setState(state);
    binding.setHandlers(handlers);
  }
}
