/*
 * Holds the expander row of the sensor-type list, built from a data-bound layout. create inflates
 * the layout and stores its binding on the holder. bind then pushes the row state and click
 * callbacks into that binding, so holders must be built through create.
 */
package com.drareria.iro.ui.controller.accessories.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDevicesettingsExpanderBinding;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;

public final class SensorTypeAdapter$$ExpanderViewHolder extends ListViewHolders.SelectableViewHolder
{
    public ViewholderDevicesettingsExpanderBinding binding;
    
    SensorTypeAdapter$$ExpanderViewHolder(View itemView)
    {
        super(itemView);
    }

    /**
     * Inflated with attachToRoot false so RecyclerView adds the row itself. The binding is set
     * after construction because the constructor takes only the root view.
     */
    public static SensorTypeAdapter$$ExpanderViewHolder create(Context context, ViewGroup root)
    {
        final ViewholderDevicesettingsExpanderBinding binding = DataBindingUtil.inflate
            (LayoutInflater.from(context), R.layout.viewholder_devicesettings_expander, root, false);
        
        final SensorTypeAdapter$$ExpanderViewHolder holder = new SensorTypeAdapter$$ExpanderViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override public void bind(ListViewHolders.SelectableRow state, ListViewHolders.RowCallbacks callbacks)
    {
        binding.setState(state);
        binding.setHandlers(callbacks);
    }
}
