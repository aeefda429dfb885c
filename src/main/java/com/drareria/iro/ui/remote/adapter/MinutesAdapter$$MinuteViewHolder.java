/*
 * Wraps one inflated minute-cell binding for the minutes strip. create inflates the layout
 * unattached to the parent and keeps the binding, and bind passes a Minute to it as the layout's
 * state.
 */
package com.drareria.iro.ui.remote.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderRemoteMinuteBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;

public final class MinutesAdapter$$MinuteViewHolder extends BaseViewHolder {
  /**
   * Only create assigns this, so holders must come from create before bind is called.
   */
  public ViewholderRemoteMinuteBinding binding;

  MinutesAdapter$$MinuteViewHolder(View itemView) {
    super(itemView);
  }

  public static MinutesAdapter$$MinuteViewHolder create(Context context, ViewGroup parent) {
    ViewholderRemoteMinuteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427837, parent, false);
    MinutesAdapter$$MinuteViewHolder holder = new MinutesAdapter$$MinuteViewHolder(binding.getRoot());
    holder.binding = binding;
    return holder;
  }

  public void bind(MinutesAdapter.Minute model) {
    binding.setState(model);
  }
}
