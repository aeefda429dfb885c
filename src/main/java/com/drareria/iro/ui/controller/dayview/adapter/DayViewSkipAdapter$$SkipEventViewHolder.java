/*
 * A RecyclerView row for one DayView skip. The static create method inflates the row's
 * data-binding layout and keeps the binding on the holder. bind pushes a DayViewSkip and the
 * DayViewViewModel into that binding. The nested abstract adapter makes each row through create.
 * It binds by reading its list and handlers and casting them to these types.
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
import com.drareria.iro.databinding.ViewholderDayviewSkipeventBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.dayview.model.DayViewSkip;
import com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel;

/**
 * Presents skips that are shown in DayView.
 */
public final class DayViewSkipAdapter$$SkipEventViewHolder extends BaseViewHolder
{
    //region Members
    public ViewholderDayviewSkipeventBinding binding;
    //endregion

    //region Construction
    DayViewSkipAdapter$$SkipEventViewHolder(View itemView)
    {
        super(itemView);
    }

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches row views
     * itself. The holder's constructor takes only the root view, so the binding is stored on the
     * holder right after construction.
     */
    public static DayViewSkipAdapter$$SkipEventViewHolder create(Context context, ViewGroup parent)
    {
        ViewholderDayviewSkipeventBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.viewholder_dayview_skipevent, parent, false);
        DayViewSkipAdapter$$SkipEventViewHolder holder = new DayViewSkipAdapter$$SkipEventViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
    //endregion

    //region BaseViewHolder
    public void bind(DayViewSkip state, DayViewViewModel handlers)
    {
        // Every bind call sets both layout variables, so a recycled holder never keeps the
        // previous item's state or handlers.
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
            // The base adapter keeps these as the list and handlers fields that onBindViewHolder
            // reads.
            super(items, handlers);
        }
        //endregion

        //region RecyclerView.Adapter
        @Override
        public final DayViewSkipAdapter$$SkipEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // viewType is ignored, because every row uses the same skip layout.
            return DayViewSkipAdapter$$SkipEventViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            // The typed overload below does the work. The cast holds only for holders made by
            // onCreateViewHolder.
            onBindViewHolder((DayViewSkipAdapter$$SkipEventViewHolder)holder, position);
        }

        public void onBindViewHolder(DayViewSkipAdapter$$SkipEventViewHolder holder, int position)
        {
            // The list must hold only DayViewSkip items, or this cast throws.
            holder.bind((DayViewSkip)list.get(position), (DayViewViewModel)handlers);
        }
        //endregion

    }
}
