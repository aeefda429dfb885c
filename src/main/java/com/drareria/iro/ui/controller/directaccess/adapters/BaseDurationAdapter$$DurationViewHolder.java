/*
 * Creates and fills the list row for one zone's duration; create inflates the layout through data
 * binding, and bind pushes the zone and the shared increment and decrement handlers into it.
 */
package com.drareria.iro.ui.controller.directaccess.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDirectaccessDurationBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.framework.state.zone.ZoneWithDuration;

public final class BaseDurationAdapter$$DurationViewHolder extends BaseViewHolder {
  public ViewholderDirectaccessDurationBinding binding;

  BaseDurationAdapter$$DurationViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * The layout is inflated unattached because RecyclerView adds the row itself; the binding field
   * is set only here, so holders must come from create before bind is called.
   */
  public static BaseDurationAdapter$$DurationViewHolder create(Context context, ViewGroup parent) {
    final ViewholderDirectaccessDurationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_directaccess_duration, parent, false);
    final BaseDurationAdapter$$DurationViewHolder result = new BaseDurationAdapter$$DurationViewHolder(binding.getRoot());
    result.binding = binding;
    return result;
  }

  /**
   * Both variables are replaced on each bind, so a recycled row shows the zone passed in rather
   * than the one it held before.
   */
  public void bind(com.drareria.iro.framework.state.zone.ZoneWithDuration state, BaseDurationAdapter.Handlers handlers) {
    binding.setState(state);
    binding.setHandlers(handlers);
  }
}
