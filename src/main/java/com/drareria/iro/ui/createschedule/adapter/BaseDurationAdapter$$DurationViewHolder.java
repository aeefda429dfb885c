/*
 * Holds one per-zone duration row. create inflates the data-binding layout and keeps the binding
 * on the holder. bind then hands the binding the zone and the shared handlers for the layout to
 * use.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderCreatescheduleDurationBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.state.zone.ZoneWithDuration;

public final class BaseDurationAdapter$$DurationViewHolder extends BaseViewHolder {
  public ViewholderCreatescheduleDurationBinding binding;

  BaseDurationAdapter$$DurationViewHolder(View v) {
    super(v);
  }

  public static BaseDurationAdapter$$DurationViewHolder create(Context context, ViewGroup parent) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    ViewholderCreatescheduleDurationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427810, parent, false);
    BaseDurationAdapter$$DurationViewHolder viewHolder = new BaseDurationAdapter$$DurationViewHolder(binding.getRoot());
    // The constructor is package-private and leaves binding unset, so holders made outside create
    // would fail in bind.
    viewHolder.binding = binding;
    return viewHolder;
  }

  public void bind(ZoneWithDuration state,
                   BaseDurationAdapter.Handlers handlers) {
    // Both values go to the binding on every bind, because a recycled holder may have shown a
    // different zone.
    binding.setState(state);
    binding.setHandlers(handlers);
  }
}
