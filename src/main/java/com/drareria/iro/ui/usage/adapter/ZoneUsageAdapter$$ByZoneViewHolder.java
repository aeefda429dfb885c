/*
 * Supplies the row view for one zone's usage. create inflates the by-zone layout without attaching
 * it and keeps the binding. bind sets both the ZoneUsage state and a Handlers callback on that
 * binding, so the row layout can report zone clicks. The nested abstract adapter carries a single
 * Handlers instance along with the ObservableList and gives it to every row it binds, next to the
 * list item at that row's position.
 */
package com.drareria.iro.ui.usage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderUsageByzoneBinding;
import com.drareria.iro.framework.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.usage.model.ZoneUsage;

public final class ZoneUsageAdapter$$ByZoneViewHolder extends BaseViewHolder {
    /**
     * Set by create, and bind relies on it.
     */
    public ViewholderUsageByzoneBinding binding;

    ZoneUsageAdapter$$ByZoneViewHolder(View view) {
        super(view);
    }

    public static ZoneUsageAdapter$$ByZoneViewHolder create(Context context, ViewGroup parent) {
        ViewholderUsageByzoneBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.viewholder_usage_byzone,
                parent,
                false);
        ZoneUsageAdapter$$ByZoneViewHolder retval = new ZoneUsageAdapter$$ByZoneViewHolder(binding.getRoot());
        retval.binding = binding;
        return retval;
    }

    /**
     * State and handlers are both set on every bind, so a recycled holder drops the previous
     * item's values.
     */
    public void bind(ZoneUsage state, ZoneUsageAdapter.Handlers handlers) {
        binding.setState(state);
        binding.setHandlers(handlers);
    }

    public static abstract class ObservableListAdapter<T extends ZoneUsage>
    extends ObservableListRecyclerViewAdapter<T, ZoneUsageAdapter.Handlers, ZoneUsageAdapter$$ByZoneViewHolder> {
        protected ObservableListAdapter(
                ObservableList<T> list,
                ZoneUsageAdapter.Handlers handlers
        ) {
            super(list, handlers);
        }

        @Override
        public final ZoneUsageAdapter$$ByZoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type is ignored, so every row uses the by-zone layout.
            return ZoneUsageAdapter$$ByZoneViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(ZoneUsageAdapter$$ByZoneViewHolder holder, int position) {
            // Every row receives the same handlers object that was passed to the constructor.
            holder.bind(list.get(position), handlers);
        }
    }
}
