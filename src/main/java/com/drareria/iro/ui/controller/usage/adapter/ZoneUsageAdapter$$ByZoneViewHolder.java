/*
 * Creates and fills RecyclerView rows for ZoneUsage items. create inflates the row layout and
 * keeps its binding, and bind gives that binding both the item and a ZoneUsageAdapter.Handlers
 * instance. The nested abstract adapter takes the list and the handlers together and passes the
 * same handlers to every row, so all rows share one callback object.
 */
package com.drareria.iro.ui.controller.usage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderUsageByzoneBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.usage.model.ZoneUsage;

public final class ZoneUsageAdapter$$ByZoneViewHolder extends BaseViewHolder {

    /**
     * Assigned by create after the constructor runs, and bind assumes it is non-null.
     */
    public ViewholderUsageByzoneBinding binding;

    ZoneUsageAdapter$$ByZoneViewHolder(View view) {
        super(view);
    }

    public void bind(ZoneUsage item, ZoneUsageAdapter.Handlers handlers) {
        binding.setState(item);
        // Exposes the handlers to the row layout, where bound expressions can reach them.
        binding.setHandlers(handlers);
    }

    public static ZoneUsageAdapter$$ByZoneViewHolder create(Context context, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches each row to the parent itself.
        ViewholderUsageByzoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_usage_byzone, parent, false);
        ZoneUsageAdapter$$ByZoneViewHolder viewholder = new ZoneUsageAdapter$$ByZoneViewHolder(binding.getRoot());
        viewholder.binding = binding;
        return viewholder;
    }

    public static abstract class ObservableListAdapter extends ObservableListRecyclerViewAdapter<ZoneUsage, ZoneUsageAdapter.Handlers, ZoneUsageAdapter$$ByZoneViewHolder> {

        protected ObservableListAdapter(ObservableList<ZoneUsage> objects, ZoneUsageAdapter.Handlers handlers) {
            super(objects, handlers);
        }

        @Override
        final public ZoneUsageAdapter$$ByZoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return ZoneUsageAdapter$$ByZoneViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(ZoneUsageAdapter$$ByZoneViewHolder holder, int position) {
            // handlers is the value given to the constructor and is the same for every position.
            holder.bind(list.get(position), handlers);
        }

    }
}
