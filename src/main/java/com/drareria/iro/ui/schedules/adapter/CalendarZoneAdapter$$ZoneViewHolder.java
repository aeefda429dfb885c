/*
 * Inflates and binds one zone row: create builds the row's data binding and keeps it in the
 * holder, and bind pushes a zone and its row callbacks into that binding.
 */
package com.drareria.iro.ui.schedules.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderCalendarZoneBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.framework.views.ListViewHolders;

public final class CalendarZoneAdapter$$ZoneViewHolder extends BaseViewHolder {
  CalendarZoneAdapter$$ZoneViewHolder(View itemView) {
    super(itemView);
  }

  public static CalendarZoneAdapter$$ZoneViewHolder create(Context context, ViewGroup parent) {
    // Inflating against the parent without attaching gives the row the parent's layout params and
    // leaves attachment to the RecyclerView.
    ViewholderCalendarZoneBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_calendar_zone, parent, false);
    CalendarZoneAdapter$$ZoneViewHolder holder = new CalendarZoneAdapter$$ZoneViewHolder(binding.getRoot());
    // The binding is set only here, so bind works only on holders made through create.
    holder.binding = binding;
    return holder;
  }

  public void bind(CalendarZoneAdapter.Zone bind, ListViewHolders.RowCallbacks handlers) {
    binding.setState(bind);
    binding.setHandlers(handlers);
  }

  public ViewholderCalendarZoneBinding binding;
}
