/*
 * View holder for the colour row of the schedule edit list. create inflates the data-bound colour
 * layout without attaching it, wraps the layout's root and keeps the binding. bind then hands the
 * edit view model to the layout as its state.
 */
package com.drareria.iro.ui.controller.schedules.edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderEditscheduleColorBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel;

public final class ScheduleParameterAdapter$$ColorViewHolder extends BaseViewHolder
{
    /**
     * Filled by create right after construction; a holder made through the constructor alone has a
     * null binding until this is assigned.
     */
    public ViewholderEditscheduleColorBinding binding;

    ScheduleParameterAdapter$$ColorViewHolder(View itemView)
    {
        super(itemView);
    }

    public static ScheduleParameterAdapter$$ColorViewHolder create(Context context, ViewGroup parent)
    {
        // attachToParent is false because RecyclerView attaches holder views itself.
        ViewholderEditscheduleColorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_editschedule_color, parent, false);
        ScheduleParameterAdapter$$ColorViewHolder vh = new ScheduleParameterAdapter$$ColorViewHolder(binding.getRoot());
        vh.binding = binding;
        return vh;
    }

    public void bind(EditScheduleViewModel vm)
    {
        binding.setState(vm);
    }
}
