/*
 * Backs the name-and-location list with one two-line chevron row per NameLocationParameter
 * constant, built once in the constructor. View model property changes pass through propToEnumMap,
 * and a change to the mapped id refreshes the NAME row so that its description is read again from
 * the view model. Taps are forwarded to the view model, cast to Handlers.
 */
package com.drareria.iro.ui.controller.devicesettings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineChevronViewHolder;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$NameLocationParameter;
import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class NameLocationParameterAdapter extends ObservableRecyclerViewAdapter {
    /**
     * getItemViewType returns only TYPE_TWOLINE. TYPE_ONELINE falls into the throwing branch of
     * onCreateViewHolder.
     */
    private final int TYPE_TWOLINE = 0;
    private final int TYPE_ONELINE = 1;
    /**
     * Fixed at construction to every constant in declaration order, and never rebuilt afterwards.
     */
    private final List parameters;

    private static final TreeMap propToEnumMap = new TreeMap();

    // key is the data-binding property id of the name
    static {
        propToEnumMap.put(268, DeviceSettingsActivity$$NameLocationParameter.NAME);
    }

    /**
     * The same view model instance cast to Handlers; construction throws ClassCastException if it
     * does not implement the interface.
     */
    private final Handlers handlers;

    public interface Handlers {
        void onParameterSelected(DeviceSettingsActivity$$NameLocationParameter parameter);
    }

    private NameLocationParameterAdapter(DeviceSettingsViewModel viewModel) {
        super(viewModel);
        DeviceSettingsActivity$$NameLocationParameter[] values = DeviceSettingsActivity$$NameLocationParameter.values();
        parameters = new ArrayList();

        for (DeviceSettingsActivity$$NameLocationParameter value : values) {
            parameters.add(new Row(viewModel, value));
        }
        handlers = (Handlers) viewModel;
    }

    public static NameLocationParameterAdapter createAdapter(DeviceSettingsViewModel viewModel) {
        return new NameLocationParameterAdapter(viewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TWOLINE:
                return ListViewHolders$$TwoLineChevronViewHolder.create(parent.getContext(), parent);
            // Shares the exception with unknown ids, so asking for the one-line type throws
            // IllegalArgumentException.
            case TYPE_ONELINE:
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ListViewHolders.SelectableViewHolder) holder).bind((ListViewHolders.SelectableRow) parameters.get(position),
                row -> handlers.onParameterSelected((DeviceSettingsActivity$$NameLocationParameter) ((Row) row).getEnumWithResources()));
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    @Override
    protected boolean shouldNotify(int propertyId) {
        // Only the single mapped property id is accepted; all other view model changes are
        // ignored.
        return propToEnumMap.containsKey(propertyId);
    }

    @Override
    protected void propertyChanged(int propertyId) {
        super.propertyChanged(propertyId);

        // Finds the row for the mapped constant and refreshes it so getDescription reads the new
        // name. No other row is refreshed by property changes.
        for (int i = 0; i < getItemCount(); i++)
            if (((Row) parameters.get(i)).getEnumWithResources() == propToEnumMap.get(propertyId)) {
                notifyItemChanged(i);
                break;
            }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_TWOLINE;
    }

    @Override
    protected boolean isDumb() {
        return false;
    }


    private static final class Row extends ListViewHolders.EnumWithResourcesTagSelectableRow {
        public Row(DeviceSettingsViewModel viewModel, DeviceSettingsActivity$$NameLocationParameter parameter) {
            super(parameter);
            this.viewModel = viewModel;
        }

        private final DeviceSettingsViewModel viewModel;

        @Override
        public boolean isSelected() {
            // No row in this list shows a selected state.
            return false;
        }

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow model) {
            return super.getName(context, model);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow model) {
            // NAME shows the view model's current name as its second line; other constants use
            // their resource description.
            switch ((DeviceSettingsActivity$$NameLocationParameter) getEnumWithResources()) {
                case NAME:
                    return viewModel.getName();
                default:
                    return super.getDescription(context, model);
            }
        }
    }
}
