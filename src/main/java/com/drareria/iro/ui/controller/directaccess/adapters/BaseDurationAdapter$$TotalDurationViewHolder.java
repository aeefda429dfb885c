/*
 * Creates and fills the header row of the duration list, which binds the whole zone-duration state
 * rather than one zone and offers the increment-all and decrement-all handlers through data
 * binding.
 */
package com.drareria.iro.ui.controller.directaccess.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDirectaccessTotaldurationBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.framework.state.zone.StateWithZoneDurations;

public final class BaseDurationAdapter$$TotalDurationViewHolder extends BaseViewHolder {
  public ViewholderDirectaccessTotaldurationBinding binding;

  BaseDurationAdapter$$TotalDurationViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Inflates unattached since RecyclerView attaches the row; binding is assigned after
   * construction, so only holders made here have a usable binding.
   */
  public static BaseDurationAdapter$$TotalDurationViewHolder create(Context context, ViewGroup parent) {
    final ViewholderDirectaccessTotaldurationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_directaccess_totalduration, parent, false);
    final BaseDurationAdapter$$TotalDurationViewHolder result = new BaseDurationAdapter$$TotalDurationViewHolder(binding.getRoot());
    result.binding = binding;
    return result;
  }

  /**
   * Both variables are reset on each bind, so a recycled header always reflects the state passed
   * in.
   */
  public void bind(com.drareria.iro.framework.state.zone.StateWithZoneDurations state,
      BaseDurationAdapter.Handlers handlers) {
    binding.setState(state);
    binding.setHandlers(handlers);
  }
}
