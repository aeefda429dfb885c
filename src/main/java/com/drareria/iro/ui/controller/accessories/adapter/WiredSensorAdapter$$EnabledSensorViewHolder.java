/*
 * Holds a wired sensor row in its enabled form, built from a data-bound layout. create inflates
 * the layout without attaching it, wraps the root in the holder and keeps the binding. bind then
 * fills that binding with the row state and click callbacks.
 */
package com.drareria.iro.ui.controller.accessories.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderAccessoriesEnabledsensorBinding;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;

public final class WiredSensorAdapter$$EnabledSensorViewHolder extends ListViewHolders.SelectableViewHolder
{
    
    public ViewholderAccessoriesEnabledsensorBinding binding;
    
    WiredSensorAdapter$$EnabledSensorViewHolder(View itemView)
    {
        super(itemView);
    }

    public static WiredSensorAdapter$$EnabledSensorViewHolder create(Context context, ViewGroup root)
    {
        final ViewholderAccessoriesEnabledsensorBinding binding = DataBindingUtil.inflate
            (LayoutInflater.from(context), R.layout.viewholder_accessories_enabledsensor, root, false);
        
        final WiredSensorAdapter$$EnabledSensorViewHolder holder = new WiredSensorAdapter$$EnabledSensorViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Relies on the binding set by create; a holder made through the constructor alone has none.
     */
    @Override public void bind(ListViewHolders.SelectableRow state, ListViewHolders.RowCallbacks callbacks)
    {
        binding.setState(state);
        binding.setHandlers(callbacks);
    }
}
