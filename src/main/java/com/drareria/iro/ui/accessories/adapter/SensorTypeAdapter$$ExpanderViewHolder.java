/*
 * Holds the data-bound expander row that SensorTypeAdapter shows at position 1. It inflates its
 * layout through data binding, and on each bind it hands the row state and the click callbacks to
 * the binding's variables.
 */
package com.drareria.iro.ui.accessories.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDevicesettingsExpanderBinding;
import com.drareria.iro.framework.views.ListViewHolders;

@SuppressWarnings("unchecked")
public final class SensorTypeAdapter$$ExpanderViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {

  /**
   * Assigned by create right after construction, and bind dereferences it. A holder made through
   * the constructor alone has a null binding until this field is set.
   */
  public ViewholderDevicesettingsExpanderBinding binding;

  SensorTypeAdapter$$ExpanderViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Passes false for attaching because RecyclerView adds item views to the parent itself.
   */
  public static SensorTypeAdapter$$ExpanderViewHolder create(Context context, ViewGroup parent) {
    ViewholderDevicesettingsExpanderBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.viewholder_devicesettings_expander, parent, false);
    SensorTypeAdapter$$ExpanderViewHolder holder = new SensorTypeAdapter$$ExpanderViewHolder(binding.getRoot());
    holder.binding = binding;
    return holder;
  }

  @Override
  public void bind(ListViewHolders.SelectableRow state, ListViewHolders.RowCallbacks handlers) {
    binding.setState(state);
    binding.setHandlers(handlers);
  }
}
