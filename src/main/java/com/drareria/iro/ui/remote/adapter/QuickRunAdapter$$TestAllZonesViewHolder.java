/*
 * Holds the binding for the fixed test-all-zones row. create inflates its layout unattached to the
 * parent and keeps the binding. bind sets a QuickRun state and the handlers through which the row
 * starts a test of all zones.
 */
package com.drareria.iro.ui.remote.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderRemoteTestallzonesBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.remote.model.QuickRun;

public final class QuickRunAdapter$$TestAllZonesViewHolder extends BaseViewHolder {
  public ViewholderRemoteTestallzonesBinding binding;

  QuickRunAdapter$$TestAllZonesViewHolder(View itemView) {
    super(itemView);
  }

  public static QuickRunAdapter$$TestAllZonesViewHolder create(Context context, ViewGroup parent) {
    ViewholderRemoteTestallzonesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427839, parent, false);
    QuickRunAdapter$$TestAllZonesViewHolder holder = new QuickRunAdapter$$TestAllZonesViewHolder(binding.getRoot());
    holder.binding = binding;
    return holder;
  }

  /**
   * Like the add row, this row is bound with a null model and the shared handlers.
   */
  public void bind(QuickRun model, QuickRunAdapter.Handlers handlers) {
    binding.setState(model);
    binding.setHandlers(handlers);
  }
}
