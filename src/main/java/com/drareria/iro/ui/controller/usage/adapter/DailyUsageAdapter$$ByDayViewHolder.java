/*
 * Creates and fills RecyclerView rows for DailyUsage items. create inflates the row layout through
 * data binding and keeps its binding, and bind hands an item to that binding. The nested abstract
 * adapter wires both into an observable-list adapter, and a concrete subclass supplies the list.
 */
package com.drareria.iro.ui.controller.usage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderUsageBydayBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.usage.model.DailyUsage;

public final class DailyUsageAdapter$$ByDayViewHolder extends BaseViewHolder {

    /**
     * Set by create right after construction, so it is null for a holder built any other way and
     * bind would fail on it.
     */
    public ViewholderUsageBydayBinding binding;

    DailyUsageAdapter$$ByDayViewHolder(View view) {
        super(view);
    }

    public void bind(DailyUsage item) {
        binding.setState(item);
    }

    public static DailyUsageAdapter$$ByDayViewHolder create(Context context, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ViewholderUsageBydayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_usage_byday, parent, false);
        DailyUsageAdapter$$ByDayViewHolder viewholder = new DailyUsageAdapter$$ByDayViewHolder(binding.getRoot());
        viewholder.binding = binding;
        return viewholder;
    }

    public static abstract class ObservableListAdapter extends ObservableListRecyclerViewAdapter<DailyUsage, Object, DailyUsageAdapter$$ByDayViewHolder> {

        protected ObservableListAdapter(ObservableList<DailyUsage> objects) {
            super(objects);
        }

        @Override
        final public DailyUsageAdapter$$ByDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return DailyUsageAdapter$$ByDayViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(DailyUsageAdapter$$ByDayViewHolder holder, int position) {
            holder.bind(list.get(position));
        }

    }
}
