/*
 * View holder for a zone row during schedule creation. create inflates the zone data-binding
 * layout without attaching it and stores the binding. bind passes the row state and click
 * callbacks to that binding.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderCreatescheduleZoneBinding;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;

public final class ZoneAdapter$$ZoneViewHolder extends ListViewHolders.SelectableViewHolder
{
    public ViewholderCreatescheduleZoneBinding binding;


    /**
     * binding stays null until create sets it, so a holder built directly through this constructor
     * cannot be bound.
     */
    ZoneAdapter$$ZoneViewHolder(final View itemView)
    {
        super(itemView);
    }


    public static ZoneAdapter$$ZoneViewHolder create(final Context context, final ViewGroup parent)
    {
        final ViewholderCreatescheduleZoneBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.viewholder_createschedule_zone,
            parent,
            false
        );


        final ZoneAdapter$$ZoneViewHolder holder = new ZoneAdapter$$ZoneViewHolder(binding.getRoot());

        holder.binding = binding;


        return holder;
    }


    @Override
    public void bind(ListViewHolders.SelectableRow row, ListViewHolders.RowCallbacks callbacks)
    {
        binding.setState(row);
        binding.setHandlers(callbacks);
    }
}
