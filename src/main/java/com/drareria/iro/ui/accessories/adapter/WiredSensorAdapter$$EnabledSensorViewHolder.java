/*
 * Holds the data-bound row that WiredSensorAdapter uses for a wired sensor that is enabled. It
 * inflates its layout through data binding, and on each bind it passes the row state and click
 * callbacks to the binding's variables.
 */
package com.drareria.iro.ui.accessories.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderAccessoriesEnabledsensorBinding;
import com.drareria.iro.framework.views.ListViewHolders;

@SuppressWarnings("unchecked")
public final class WiredSensorAdapter$$EnabledSensorViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {

  /**
   * Filled in by create just after construction. bind uses it without a null check, so a holder
   * built only through the constructor cannot be bound until this is assigned.
   */
  public ViewholderAccessoriesEnabledsensorBinding binding;

  WiredSensorAdapter$$EnabledSensorViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Inflates with attachToParent false because RecyclerView attaches item views itself.
   */
  public static WiredSensorAdapter$$EnabledSensorViewHolder create(Context context, ViewGroup parent) {
    ViewholderAccessoriesEnabledsensorBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.viewholder_accessories_enabledsensor, parent, false);
    WiredSensorAdapter$$EnabledSensorViewHolder holder = new WiredSensorAdapter$$EnabledSensorViewHolder(binding.getRoot());
    holder.binding = binding;
    return holder;
  }

  @Override
  public void bind(ListViewHolders.SelectableRow state, ListViewHolders.RowCallbacks handlers) {
    binding.setState(state);
    binding.setHandlers(handlers);
  }
}
