/*
 * Creates and fills RecyclerView rows for UsageDay items. create inflates the row layout through
 * data binding and keeps the binding on the holder, and bind passes an item to that binding as its
 * state. The nested abstract adapter plugs both into an observable-list adapter, leaving the list
 * to the concrete subclass.
 */
package com.drareria.iro.ui.controller.usage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderUsageUsagedayBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.usage.state.UsageDay;

public final class UsageDayAdapter$$UsageDayViewHolder extends BaseViewHolder {

    /**
     * Assigned only by create after the constructor runs, and bind relies on it being non-null.
     */
    public ViewholderUsageUsagedayBinding binding;

    UsageDayAdapter$$UsageDayViewHolder(View view) {
        super(view);
    }

    public void bind(UsageDay item) {
        binding.setState(item);
    }

    public static UsageDayAdapter$$UsageDayViewHolder create(Context context, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches each row to its parent itself.
        ViewholderUsageUsagedayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_usage_usageday, parent, false);
        UsageDayAdapter$$UsageDayViewHolder viewholder = new UsageDayAdapter$$UsageDayViewHolder(binding.getRoot());
        viewholder.binding = binding;
        return viewholder;
    }

    public static abstract class ObservableListAdapter extends ObservableListRecyclerViewAdapter<UsageDay, Object, UsageDayAdapter$$UsageDayViewHolder> {

        protected ObservableListAdapter(ObservableList<UsageDay> objects) {
            super(objects);
        }

        @Override
        final public UsageDayAdapter$$UsageDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return UsageDayAdapter$$UsageDayViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(UsageDayAdapter$$UsageDayViewHolder holder, int position) {
            holder.bind(list.get(position));
        }

    }
}
