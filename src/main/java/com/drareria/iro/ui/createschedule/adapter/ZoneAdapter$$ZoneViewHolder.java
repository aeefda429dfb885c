/*
 * Wraps one zone row of the schedule-creation list: create inflates the row's data-binding layout
 * and keeps the binding on the holder, and bind passes the row state and its callbacks to that
 * binding so the layout's own expressions draw the row and route its clicks.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderCreatescheduleZoneBinding;
import com.drareria.iro.framework.views.ListViewHolders;

public final class ZoneAdapter$$ZoneViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
  public ViewholderCreatescheduleZoneBinding binding;

  ZoneAdapter$$ZoneViewHolder(View itemView) {
    super(itemView);
  }

  public static ZoneAdapter$$ZoneViewHolder create(Context context, ViewGroup parent) {
    ViewholderCreatescheduleZoneBinding binding = (ViewholderCreatescheduleZoneBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131427813, parent, false);
    ZoneAdapter$$ZoneViewHolder holder = new ZoneAdapter$$ZoneViewHolder(binding.getRoot());
    // bind reads this field, so a holder made through the constructor alone has no binding to use.
    holder.binding = binding;
    return holder;
  }

  @Override
  public void bind(ListViewHolders.SelectableRow row, ListViewHolders.RowCallbacks handlers) {
    binding.setState(row);
    binding.setHandlers(handlers);
  }
}
