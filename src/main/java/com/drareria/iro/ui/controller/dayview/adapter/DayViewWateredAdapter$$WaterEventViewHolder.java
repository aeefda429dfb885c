/*
 * A RecyclerView row for one DayView run. The static create method inflates the run layout through
 * data binding and keeps the binding on the holder. bind hands a DayViewRun and the
 * DayViewViewModel to that binding. The nested abstract adapter builds each row with create. It
 * binds rows by casting the base adapter's list items and handlers to these types.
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
import com.drareria.iro.databinding.ViewholderDayviewWatereventBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.dayview.model.DayViewRun;
import com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel;

/**
 * Presents runs that are shown in DayView.
 */
public final class DayViewWateredAdapter$$WaterEventViewHolder extends BaseViewHolder
{
    //region Members
    public ViewholderDayviewWatereventBinding binding;
    //endregion

    //region Construction
    DayViewWateredAdapter$$WaterEventViewHolder(View itemView)
    {
        super(itemView);
    }

    /**
     * Inflated with attachToRoot false, since RecyclerView adds the row view itself. The binding
     * is assigned after construction because the constructor only takes the root view.
     */
    public static DayViewWateredAdapter$$WaterEventViewHolder create(Context context, ViewGroup parent)
    {
        ViewholderDayviewWatereventBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.viewholder_dayview_waterevent, parent, false);
        DayViewWateredAdapter$$WaterEventViewHolder holder = new DayViewWateredAdapter$$WaterEventViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
    //endregion

    //region BaseViewHolder
    public void bind(DayViewRun state, DayViewViewModel handlers)
    {
        // Both variables are reset on each bind, so a recycled row shows only the current run and
        // handlers.
        binding.setState(state);
        binding.setHandlers(handlers);
    }
    //endregion

    /**
     * Adapter that works with ObservableList and is bindable.
     */
    public abstract static class ObservableListAdapter extends ObservableListRecyclerViewAdapter
    {
        //region Construction
        protected ObservableListAdapter(ObservableList items, DayViewViewModel handlers)
        {
            // The base class stores these as the list and handlers fields read in
            // onBindViewHolder.
            super(items, handlers);
        }
        //endregion

        //region RecyclerView.Adapter
        @Override
        public final DayViewWateredAdapter$$WaterEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // viewType is not used, because all rows, including the quick-run entry, share one
            // layout.
            return DayViewWateredAdapter$$WaterEventViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            // The typed overload below does the binding. The cast relies on the holder coming from
            // this adapter's onCreateViewHolder.
            onBindViewHolder((DayViewWateredAdapter$$WaterEventViewHolder)holder, position);
        }

        public void onBindViewHolder(DayViewWateredAdapter$$WaterEventViewHolder holder, int position)
        {
            // Every list element must be a DayViewRun, or this cast throws a ClassCastException.
            holder.bind((DayViewRun)list.get(position), (DayViewViewModel)handlers);

        }
        //endregion

    }
}
