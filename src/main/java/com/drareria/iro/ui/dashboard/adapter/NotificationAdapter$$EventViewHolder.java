/*
 * Holds one data-bound notification row of the regular kind, which NotificationAdapter uses for
 * every position after the first. create inflates the row and keeps its binding, and bind sets the
 * notification and the handlers on that binding.
 */
package com.drareria.iro.ui.dashboard.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderNotificationEventBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.dashboard.handlers.NotificationHandlers;
import com.drareria.iro.ui.dashboard.model.Notification;

public final class NotificationAdapter$$EventViewHolder extends BaseViewHolder {
  /**
   * Assigned only by create, so it is null on a holder constructed directly.
   */
  public ViewholderNotificationEventBinding binding;

  NotificationAdapter$$EventViewHolder(View root) {
    super(root);
  }

  public static NotificationAdapter$$EventViewHolder create(Context context, ViewGroup parent) {
    ViewholderNotificationEventBinding binding = ((ViewholderNotificationEventBinding)DataBindingUtil.inflate(LayoutInflater.from(context), 2131427833, parent, false));
    NotificationAdapter$$EventViewHolder viewHolder = new NotificationAdapter$$EventViewHolder(binding.getRoot());
    viewHolder.binding = binding;
    return viewHolder;
  }

  /**
   * Receives a notification that the adapter's modulo indexing has already brought into range.
   */
  @SuppressWarnings("unchecked")
  public void bind(final Notification state, final NotificationHandlers handlers) {
    binding.setState(state);
    binding.setHandlers(handlers);
  }
}
