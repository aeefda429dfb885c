/*
 * Row view holder for the network list: create() inflates the row with data binding and keeps the
 * binding, and bind() hands the row its network.
 */
package com.drareria.iro.ui.controller.onboarding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderControlleronboardingNetworkBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.prov.model.FoundNetwork;

public final class NetworkAdapter$$NetworkViewHolder extends BaseViewHolder {
  /**
   * Set only by create(); a holder built some other way has a null binding, and bind() would
   * throw.
   */
  public ViewholderControlleronboardingNetworkBinding binding;

  NetworkAdapter$$NetworkViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Inflates without attaching to the parent, because RecyclerView adds the row itself.
   */
  public static NetworkAdapter$$NetworkViewHolder create(
      Context context, ViewGroup parent) {
    ViewholderControlleronboardingNetworkBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.viewholder_controlleronboarding_network,
            parent,
            false);
    NetworkAdapter$$NetworkViewHolder viewHolder = new NetworkAdapter$$NetworkViewHolder(
        binding.getRoot());
    viewHolder.binding = binding;
    return viewHolder;
  }

  /**
   * The network becomes the layout's state variable, and the layout reads it for display.
   */
  public void bind(FoundNetwork network) {
    binding.setState(network);
  }
}
