/*
 * Builds the main device settings list with one row per Parameter constant in declaration order,
 * skipping rows that do not apply to this device. Each constant's flags pick a row layout. It
 * listens to the view model's bindable properties and, for the ids in its map, refreshes only the
 * matching row. Row text and the waterhammer switch are read live from the view model on each
 * bind, and taps go to the Handlers given at construction, which is the view model itself.
 */
package com.drareria.iro.ui.devicesettings.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$OneLineChevronViewHolder;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineChevronViewHolder;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineExpandedSwitchViewHolder;
import com.drareria.iro.ui.devicesettings.MasterValveSettings$$MasterValveConfig;
import com.drareria.iro.ui.devicesettings.activity.DeviceSettingsActivity$$Parameter;
import com.drareria.iro.ui.devicesettings.viewmodel.DeviceSettingsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ParameterAdapter extends ObservableRecyclerViewAdapter<DeviceSettingsViewModel, RecyclerView.ViewHolder> {

    public interface Handlers {
        void onParameterSelected(DeviceSettingsActivity$$Parameter parameter);
    }

    private final Handlers handlers;
    /**
     * View type ids: getItemViewType returns one and onCreateViewHolder maps it back to a holder,
     * so the two switches must stay in step.
     */
    private final int TYPE_TWOLINE          = 0;
    private final int TYPE_ONELINE          = 1;
    private final int TYPE_INSTANTSWITCH    = 2;
    private final int TYPE_REMOVE           = 3;
    private final List<Row> parameters;
    private static final TreeMap<Integer, DeviceSettingsActivity$$Parameter> propToEnumMap = new TreeMap<>();
    // keys are data-binding property ids of the view model
    static {
        propToEnumMap.put(161,  DeviceSettingsActivity$$Parameter.NAME);
        propToEnumMap.put(152,  DeviceSettingsActivity$$Parameter.MASTERVALVE);
        propToEnumMap.put(298,  DeviceSettingsActivity$$Parameter.WATERHAMMER);
        propToEnumMap.put(4,    DeviceSettingsActivity$$Parameter.LOCATION);
    }


    /**
     * The row list is fixed here: flow settings only when hasFlow, and exactly one of REMOVE or
     * REMOVESHARED depending on deviceBelongsToUser. For example, a shared device without flow
     * drops FLOW_SETTINGS and REMOVE and keeps REMOVESHARED. Later changes to those flags do not
     * add or remove rows.
     */
    private ParameterAdapter(DeviceSettingsViewModel handlers) {
        super(handlers);
        DeviceSettingsActivity$$Parameter[] enumParams = DeviceSettingsActivity$$Parameter.values();
        parameters = new ArrayList<>();

        for (DeviceSettingsActivity$$Parameter p : enumParams) {
            switch (p) {
                case FLOW_SETTINGS:
                    if (!handlers.hasFlow) {
                        // continue applies to the for loop and skips the add below, while break
                        // only leaves the switch.
                        continue;
                    }
                    break;
                case REMOVE:
                    if (!handlers.deviceBelongsToUser) {
                        continue;
                    }
                    break;
                case REMOVESHARED:
                    if (handlers.deviceBelongsToUser) {
                        continue;
                    }
                    break;
            }

            parameters.add(new Row(handlers, p));
        }

        this.handlers = handlers;
    }

    public static ParameterAdapter createAdapter(DeviceSettingsViewModel viewModel) {
        return new ParameterAdapter(viewModel);
    }

    /**
     * Keeps the view model so text and switch state are read at bind time instead of being copied
     * when the row is built.
     */
    private static final class Row extends ListViewHolders.EnumWithResourcesSelectableRow<DeviceSettingsActivity$$Parameter> {

        private final DeviceSettingsViewModel vm;

        public Row(DeviceSettingsViewModel vm, DeviceSettingsActivity$$Parameter e) {
            super(e);
            this.vm = vm;
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow selectableRow) {
            DeviceSettingsActivity$$Parameter p = getEnumWithResources();

            switch (p) {
                case NAME:
                    return vm.name;
                case MASTERVALVE:
                    if (vm.masterValve.config == MasterValveSettings$$MasterValveConfig.NONE) {
                        return context.getString(R.string.none);
                    } else {
                        return vm.masterValve.config.getString(context);
                    }
                case LOCATION:
                    return vm.address.getRoughAddress();
                default:
                    return super.getDescription(context, selectableRow);
            }
        }

        @Override
        public boolean isSelected() {
            DeviceSettingsActivity$$Parameter p = getEnumWithResources();

            if (p == DeviceSettingsActivity$$Parameter.WATERHAMMER) {
                return vm.waterhammer;
            }

            return false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so only the four TYPE_ constants reach here;
        // anything else throws.
        switch (viewType) {
            case TYPE_TWOLINE:
                return ListViewHolders$$TwoLineChevronViewHolder.create(parent.getContext(), parent);
            case TYPE_ONELINE:
                return ListViewHolders$$OneLineChevronViewHolder.create(parent.getContext(), parent);
            case TYPE_INSTANTSWITCH:
                return ListViewHolders$$TwoLineExpandedSwitchViewHolder.create(parent.getContext(), parent);
            case TYPE_REMOVE:
                return ParameterAdapter$$RemoveViewHolder.create(parent.getContext(), parent);
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The raw cast assumes each holder from onCreateViewHolder is a SelectableViewHolder, as
        // RemoveViewHolder is. The click callback recovers the Parameter from the row and passes
        // it to handlers.
        ListViewHolders.SelectableViewHolder vh = (ListViewHolders.SelectableViewHolder)holder;
        vh.bind(parameters.get(position),
                row1 -> {
                    Row row1casted = (Row) row1;
                    handlers.onParameterSelected(row1casted.getEnumWithResources());
                });
    }

    @Override
    public int getItemViewType(int position) {
        DeviceSettingsActivity$$Parameter p = parameters.get(position).getEnumWithResources();

        // Flags are checked in a fixed order, so a constant with several flags takes the first
        // match: oneline beats instantswitch, which beats remove. A constant with no flag gets the
        // two-line layout.
        if (p.hasOnelineFlag())             return TYPE_ONELINE;
        if (p.hasInstantswitchFlag())       return TYPE_INSTANTSWITCH;
        if (p.hasRemoveFlag())              return TYPE_REMOVE;

        return TYPE_TWOLINE;
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    @Override
    protected boolean shouldNotify(int propertyId) {
        return propToEnumMap.containsKey(propertyId);
    }

    @Override
    protected boolean isDumb() {
        return false;
    }

    @Override
    protected void propertyChanged(int propertyId) {
        super.propertyChanged(propertyId);

        for (int i = 0; i < getItemCount(); ++i) {
            if (parameters.get(i).getEnumWithResources() == propToEnumMap.get(propertyId)) {
                notifyItemChanged(i);
                break;
            }
        }
    }

}
