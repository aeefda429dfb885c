/*
 * Wraps one zone row's data-binding layout in a selectable list view holder. `create` inflates the
 * layout and keeps its binding on the holder. `bind` then hands the row state and click callbacks
 * to that binding, so the layout's own expressions do the drawing and the event wiring.
 */
package com.drareria.iro.ui.controller.accessories.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderAccessoriesZoneBinding;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;

public final class ZoneAdapter$$ZoneViewHolder extends ListViewHolders.SelectableViewHolder  {

  public ViewholderAccessoriesZoneBinding binding;

  ZoneAdapter$$ZoneViewHolder(View view) {
    super(view);
  }

  public static ZoneAdapter$$ZoneViewHolder create(Context context, ViewGroup viewGroup) {
    // Inflated with attachToRoot false because the recycler view attaches the row itself.
    ViewholderAccessoriesZoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_accessories_zone, viewGroup, false);
    ZoneAdapter$$ZoneViewHolder holder = new ZoneAdapter$$ZoneViewHolder(binding.getRoot());
    holder.binding = binding;
    return holder;
  }

  @Override 
  public void bind(final ListViewHolders.SelectableRow state,
      final ListViewHolders.RowCallbacks callbacks) {
    binding.setState(state);
    binding.setHandlers(callbacks);
  }

}
