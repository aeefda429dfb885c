/*
 * A RecyclerView row for a single zone entry of a DayView run. create inflates the zone layout
 * through data binding and keeps the binding on the holder. bind sets only the DayViewZoneRun
 * state; no handlers are involved. The nested abstract adapter creates rows through create. It
 * binds by casting items from the base adapter's list.
 */
package com.drareria.iro.ui.controller.dayview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDayviewZoneBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.dayview.model.DayViewZoneRun;

/**
 * Presents zone runs that are shown in DayView.
 */
public final class DayViewZoneAdapter$$ZoneViewHolder extends BaseViewHolder
{
    //region Members
    public ViewholderDayviewZoneBinding binding;
    //endregion

    //region Construction
    DayViewZoneAdapter$$ZoneViewHolder(View itemView)
    {
        super(itemView);
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view. The binding field is
     * filled after construction, since the constructor takes only the root view.
     */
    public static DayViewZoneAdapter$$ZoneViewHolder create(Context context, ViewGroup parent)
    {
        ViewholderDayviewZoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.viewholder_dayview_zone, parent, false);
        DayViewZoneAdapter$$ZoneViewHolder holder = new DayViewZoneAdapter$$ZoneViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
    //endregion

    //region BaseViewHolder
    public void bind(DayViewZoneRun state)
    {
        // The state is reset on each bind, so a recycled row never shows a previous zone.
        binding.setState(state);
    }
    //endregion

    /**
     * Adapter that works with ObservableList and is bindable.
     */
    public abstract static class ObservableListAdapter extends ObservableListRecyclerViewAdapter
    {
        //region Construction
        protected ObservableListAdapter(ObservableList items)
        {
            // Unlike the skip and run adapters, no handlers are passed to the base adapter.
            super(items);
        }
        //endregion

        //region RecyclerView.Adapter
        @Override
        public final DayViewZoneAdapter$$ZoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // viewType is ignored, because all zone rows share one layout.
            return DayViewZoneAdapter$$ZoneViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            // The typed overload does the binding. The cast holds for holders created by this
            // adapter.
            onBindViewHolder((DayViewZoneAdapter$$ZoneViewHolder)holder, position);
        }

        public void onBindViewHolder(DayViewZoneAdapter$$ZoneViewHolder holder, int position)
        {
            // The list must contain only DayViewZoneRun items, or this cast throws.
            holder.bind((DayViewZoneRun)list.get(position));

        }
        //endregion

    }
}
