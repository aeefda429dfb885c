/*
 * View holder for a schedule-type row. It inflates its data-binding layout and passes the row
 * state and click callbacks to the binding.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderCreatescheduleTypeBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;

public final class TypeAdapter$$TypeViewHolder extends BaseViewHolder
{
    public ViewholderCreatescheduleTypeBinding binding;


    /**
     * Leaves binding null. A holder must come from create, which assigns the binding, before bind
     * is called on it.
     */
    TypeAdapter$$TypeViewHolder(final View itemView)
    {
        super(itemView);
    }


    public static TypeAdapter$$TypeViewHolder create(final Context context, final ViewGroup parent)
    {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        final ViewholderCreatescheduleTypeBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.viewholder_createschedule_type,
            parent,
            false
        );


        final TypeAdapter$$TypeViewHolder holder = new TypeAdapter$$TypeViewHolder(binding.getRoot());

        holder.binding = binding;


        return holder;
    }


    public void bind(final TypeAdapter.Type row, ListViewHolders.RowCallbacks callbacks)
    {
        // The layout reads the Type row and the callbacks through these two binding variables.
        binding.setState(row);
        binding.setHandlers(callbacks);
    }
}
