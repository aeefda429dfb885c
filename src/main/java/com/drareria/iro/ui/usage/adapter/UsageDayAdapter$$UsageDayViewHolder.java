/*
 * Supplies the row view for one UsageDay. create inflates the usage-day layout without attaching
 * it and keeps the generated binding, and bind writes the day state into that binding. The nested
 * abstract adapter creates these holders for a RecyclerView over an ObservableList of UsageDay or
 * a subtype, and binds each position to the matching list element. Its handler type is Object, and
 * rows are bound with state only.
 */
package com.drareria.iro.ui.usage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderUsageUsagedayBinding;
import com.drareria.iro.framework.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.usage.state.UsageDay;

public final class UsageDayAdapter$$UsageDayViewHolder extends BaseViewHolder {
    /**
     * Assigned only in create and used by bind.
     */
    public ViewholderUsageUsagedayBinding binding;

    UsageDayAdapter$$UsageDayViewHolder(View view) {
        super(view);
    }

    public static UsageDayAdapter$$UsageDayViewHolder create(Context context, ViewGroup parent) {
        // With attachToParent false, the RecyclerView adds the row itself, and the parent is used
        // only for layout parameters.
        ViewholderUsageUsagedayBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.viewholder_usage_usageday,
                parent,
                false);
        UsageDayAdapter$$UsageDayViewHolder retval = new UsageDayAdapter$$UsageDayViewHolder(binding.getRoot());
        retval.binding = binding;
        return retval;
    }

    public void bind(UsageDay state) {
        binding.setState(state);
    }

    public static abstract class ObservableListAdapter<T extends UsageDay>
    extends ObservableListRecyclerViewAdapter<T, Object, UsageDayAdapter$$UsageDayViewHolder> {
        protected ObservableListAdapter(
                ObservableList<T> list
        ) {
            super(list);
        }

        @Override
        public final UsageDayAdapter$$UsageDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return UsageDayAdapter$$UsageDayViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(UsageDayAdapter$$UsageDayViewHolder holder, int position) {
            // Binds the element at this position of the list given to the constructor.
            holder.bind(list.get(position));
        }
    }
}
