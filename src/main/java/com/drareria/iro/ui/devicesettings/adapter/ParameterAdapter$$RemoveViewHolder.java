/*
 * View holder for the remove row of the device settings list. It inflates its own data-binding
 * layout and binds a row's state and click handlers straight onto that binding.
 */
package com.drareria.iro.ui.devicesettings.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDevicesettingsRemoveBinding;
import com.drareria.iro.framework.views.ListViewHolders;

public final class ParameterAdapter$$RemoveViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
  public ViewholderDevicesettingsRemoveBinding binding;

  ParameterAdapter$$RemoveViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Use this factory rather than the constructor, which leaves binding null; bind needs binding
   * set first. The layout is inflated with attachToRoot false, since RecyclerView attaches item
   * views itself.
   */
  public static ParameterAdapter$$RemoveViewHolder create(Context context, ViewGroup parent) {
    ViewholderDevicesettingsRemoveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_devicesettings_remove, parent, false);
    ParameterAdapter$$RemoveViewHolder vh = new ParameterAdapter$$RemoveViewHolder(binding.getRoot());
    vh.binding = binding;
    return vh;
  }

  @Override
  public void bind(ListViewHolders.SelectableRow state, ListViewHolders.RowCallbacks handlers) {
    // Both values go to the layout's binding variables, which render the row and route its clicks.
    binding.setState(state);
    binding.setHandlers(handlers);
  }
}
