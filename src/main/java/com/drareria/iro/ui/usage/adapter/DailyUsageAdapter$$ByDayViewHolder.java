/*
 * Supplies the row view for one day of usage. create inflates the by-day layout without attaching
 * it and stores the generated binding on the holder, and bind hands a DailyUsage to that binding.
 * The nested abstract adapter builds these holders for a RecyclerView backed by an ObservableList
 * and binds each position to the list item at that index. It uses Object as its handler type, and
 * rows receive no handlers.
 */
package com.drareria.iro.ui.usage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderUsageBydayBinding;
import com.drareria.iro.framework.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.usage.model.DailyUsage;

public final class DailyUsageAdapter$$ByDayViewHolder extends BaseViewHolder {
    /**
     * Only create assigns this field, and bind needs it to be set.
     */
    public ViewholderUsageBydayBinding binding;

    DailyUsageAdapter$$ByDayViewHolder(View view) {
        super(view);
    }

    public static DailyUsageAdapter$$ByDayViewHolder create(Context context, ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView, while the parent still
        // supplies the layout parameters.
        ViewholderUsageBydayBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.viewholder_usage_byday,
                parent,
                false);
        DailyUsageAdapter$$ByDayViewHolder retval = new DailyUsageAdapter$$ByDayViewHolder(binding.getRoot());
        retval.binding = binding;
        return retval;
    }

    public void bind(DailyUsage state) {
        binding.setState(state);
    }

    public static abstract class ObservableListAdapter<T extends DailyUsage>
    extends ObservableListRecyclerViewAdapter<T, Object, DailyUsageAdapter$$ByDayViewHolder> {
        protected ObservableListAdapter(
                ObservableList<T> list
        ) {
            super(list);
        }

        @Override
        public final DailyUsageAdapter$$ByDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return DailyUsageAdapter$$ByDayViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(DailyUsageAdapter$$ByDayViewHolder holder, int position) {
            // The item at the same position in the backing list is bound straight into the row's
            // layout.
            holder.bind(list.get(position));
        }
    }
}
