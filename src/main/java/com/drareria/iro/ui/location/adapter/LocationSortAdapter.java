/*
 * Backs a RecyclerView list with one row per value of LocationCommon$$SortType, in the enum's
 * declared order. Each Row keeps the shared state object and reports itself selected when its
 * option equals state.getSortOption(). Selection therefore follows the state and is not stored in
 * the row. The option handlers given at construction are bound into every row for click callbacks.
 */
package com.drareria.iro.ui.location.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.location.LocationCommon$$SortType;
import com.drareria.iro.ui.location.activity.LocationsActivity;
import com.drareria.iro.ui.location.fragment.LocationsBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;

public class LocationSortAdapter extends RecyclerView.Adapter<LocationSortAdapter$$SortViewHolder> {
    private final List<Row> rows;
    private LocationsActivity.State state;
    private LocationsBottomSheetFragment.OptionHandlers handlers;

    LocationSortAdapter(LocationsActivity.State state, LocationsBottomSheetFragment.OptionHandlers handlers) {
        this.state = state;
        this.handlers = handlers;

        LocationCommon$$SortType[] values = LocationCommon$$SortType.values();
        List<LocationSortAdapter.Row> rows = new ArrayList<>();
        // Every row shares the same state instance, so a change of sort option in that state
        // changes which row reads as selected the next time rows are bound.
        for(int i = 0; i < values.length; i++)
            rows.add(new Row(state, values[i]));
        this.rows = rows;
    }

    public static LocationSortAdapter createAdapter(LocationsActivity.State state, LocationsBottomSheetFragment.OptionHandlers handlers) {
        return new LocationSortAdapter(state, handlers);
    }

    @Override
    public LocationSortAdapter$$SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return LocationSortAdapter$$SortViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(LocationSortAdapter$$SortViewHolder holder, int position) {
        holder.bind(rows.get(position), handlers);
        // Applies the bound variables at once, so a recycled row shows its new state before layout
        // rather than a frame later.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return rows != null ? rows.size() : 0;
    }

    public interface Handlers {
        void onSortOptionChanged(Row option);
    }

    public static final class Row extends ListViewHolders.EnumWithResourcesSelectableRow {
        public final LocationsActivity.State state;
        public final LocationCommon$$SortType option;

        Row(LocationsActivity.State state, LocationCommon$$SortType type) {
            super(type);
            this.state = state;
            this.option = type;
        }

        @Override
        public boolean isSelected() {
            // A reference comparison is enough here because enum constants are singletons.
            return option == state.getSortOption();
        }

        public LocationCommon$$SortType getOption() {
            return option;
        }
    }
}
