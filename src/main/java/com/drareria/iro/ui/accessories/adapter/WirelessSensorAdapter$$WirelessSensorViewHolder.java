/*
 * Holds the data-bound row for one wireless flow meter. Unlike the selectable holders, bind takes
 * only the meter, and the adapter installs the click listener on itemView itself.
 */
package com.drareria.iro.ui.accessories.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderAccessoriesWirelesssensorBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.accessories.model.WirelessFlowMeter;

@SuppressWarnings("unchecked")
public final class WirelessSensorAdapter$$WirelessSensorViewHolder extends BaseViewHolder {

  /**
   * Assigned by create after construction; bind relies on it being non-null.
   */
  public ViewholderAccessoriesWirelesssensorBinding binding;

  WirelessSensorAdapter$$WirelessSensorViewHolder(View itemView) {
    super(itemView);
  }

  public static WirelessSensorAdapter$$WirelessSensorViewHolder create(Context context, ViewGroup parent) {
    ViewholderAccessoriesWirelesssensorBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.viewholder_accessories_wirelesssensor, parent, false);
    WirelessSensorAdapter$$WirelessSensorViewHolder holder = new WirelessSensorAdapter$$WirelessSensorViewHolder(binding.getRoot());
    holder.binding = binding;
    return holder;
  }

  public void bind(WirelessFlowMeter state) {
    binding.setState(state);
  }
}
