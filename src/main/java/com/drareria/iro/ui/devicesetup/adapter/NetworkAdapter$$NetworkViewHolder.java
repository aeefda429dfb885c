/*
 * Row holder for one FoundNetwork in the network picker. create inflates the layout with
 * attachToParent false and stores the binding, and bind sets only the state variable. Click
 * handling is not bound in the layout from here; the owning adapter sets a listener on the item
 * view instead.
 */
package com.drareria.iro.ui.devicesetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDevicesetupNetworkBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.prov.model.FoundNetwork;

public final class NetworkAdapter$$NetworkViewHolder extends BaseViewHolder
{
    public ViewholderDevicesetupNetworkBinding binding;

    NetworkAdapter$$NetworkViewHolder(View itemView)
    {
        super(itemView);
    }

    public static NetworkAdapter$$NetworkViewHolder create(Context context, ViewGroup parent)
    {
        ViewholderDevicesetupNetworkBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_devicesetup_network, parent, false);

        NetworkAdapter$$NetworkViewHolder viewHolder = new NetworkAdapter$$NetworkViewHolder(binding.getRoot());
        viewHolder.binding = binding;

        return viewHolder;
    }

    /**
     * Needs the binding assigned by create; no handlers variable is set.
     */
    public void bind(final FoundNetwork state)
    {
        binding.setState(state);
    }

}
