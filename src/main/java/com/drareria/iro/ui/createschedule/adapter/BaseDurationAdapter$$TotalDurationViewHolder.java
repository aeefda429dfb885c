/*
 * Holds the single total-duration row. create inflates its data-binding layout and keeps the
 * binding. bind gives that binding the whole state with every zone, not one zone, plus the same
 * handlers the zone rows receive.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderCreatescheduleTotaldurationBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.state.zone.StateWithZoneDurations;

public final class BaseDurationAdapter$$TotalDurationViewHolder extends BaseViewHolder {
  public ViewholderCreatescheduleTotaldurationBinding binding;

  BaseDurationAdapter$$TotalDurationViewHolder(View v) {
    super(v);
  }

  public static BaseDurationAdapter$$TotalDurationViewHolder create(Context context,
      ViewGroup parent) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    ViewholderCreatescheduleTotaldurationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427811, parent, false);
    BaseDurationAdapter$$TotalDurationViewHolder viewHolder = new BaseDurationAdapter$$TotalDurationViewHolder(binding.getRoot());
    // The constructor leaves binding unset, so bind only works on holders made through create.
    viewHolder.binding = binding;
    return viewHolder;
  }

  public void bind(StateWithZoneDurations state,
                   BaseDurationAdapter.Handlers handlers) {
    // The whole state is passed so the layout can work from all zones at once.
    binding.setState(state);
    binding.setHandlers(handlers);
  }
}
