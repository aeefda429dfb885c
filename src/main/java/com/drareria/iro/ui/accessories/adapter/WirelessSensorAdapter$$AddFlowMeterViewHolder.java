/*
 * Holds the data-bound "add flow meter" row that WirelessSensorAdapter puts at the end of its
 * list. It inflates the layout through data binding, and on bind it hands the row state and the
 * click callbacks to the binding's variables.
 */
package com.drareria.iro.ui.accessories.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderAccessoriesAddflowmeterBinding;
import com.drareria.iro.framework.views.ListViewHolders;

@SuppressWarnings("unchecked")
public final class WirelessSensorAdapter$$AddFlowMeterViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {

  /**
   * Set by create right after construction. bind dereferences it, so a holder from the constructor
   * alone has a null binding until it is assigned.
   */
  public ViewholderAccessoriesAddflowmeterBinding binding;

  WirelessSensorAdapter$$AddFlowMeterViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Passes false for attaching because RecyclerView adds the item view to the parent itself.
   */
  public static WirelessSensorAdapter$$AddFlowMeterViewHolder create(Context context, ViewGroup parent) {
    ViewholderAccessoriesAddflowmeterBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.viewholder_accessories_addflowmeter, parent, false);
    WirelessSensorAdapter$$AddFlowMeterViewHolder holder = new WirelessSensorAdapter$$AddFlowMeterViewHolder(binding.getRoot());
    holder.binding = binding;
    return holder;
  }

  @Override
  public void bind(ListViewHolders.SelectableRow state, ListViewHolders.RowCallbacks handlers) {
    binding.setState(state);
    binding.setHandlers(handlers);
  }
}
