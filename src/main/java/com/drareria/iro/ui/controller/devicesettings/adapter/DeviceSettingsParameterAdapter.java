/*
 * Drives the device-settings list with one row per DeviceSettingsParameter constant, skipping flow
 * settings and the light bar when the view model says they do not apply. Rows are built once the
 * view model reports loaded, either in the constructor or when the loaded property changes. View
 * model property changes are filtered through propToEnumMap, and a change refreshes the row of the
 * matching constant. Each constant's flags choose one of four holder types. The light-bar holder
 * binds the whole view model, while the others bind a Row and report taps to the view model as
 * Handlers.
 */
package com.drareria.iro.ui.controller.devicesettings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$OneLineChevronViewHolder;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineChevronViewHolder;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineExpandedSwitchViewHolder;
import com.drareria.iro.ui.controller.devicesettings.MasterValveSettings$$MasterValveConfig;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$DeviceSettingsParameter;
import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class DeviceSettingsParameterAdapter extends ObservableRecyclerViewAdapter {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; the values
     * only need to be distinct.
     */
    private final int TYPE_TWOLINE = 0;
    private final int TYPE_ONELINE = 1;
    private final int TYPE_INSTANTSWITCH = 2;
    private final int TYPE_LIGHTBAR = 4;

    /**
     * Raw map from property id to the row constant to refresh. BR.loaded maps to null, so it
     * passes shouldNotify but matches no row in propertyChanged.
     */
    private static final TreeMap propToEnumMap;

    // keys are data-binding property ids
    static {
        propToEnumMap = new TreeMap();
        propToEnumMap.put(256, DeviceSettingsActivity$$DeviceSettingsParameter.MASTERVALVE);
        propToEnumMap.put(566, DeviceSettingsActivity$$DeviceSettingsParameter.WATERHAMMER);
        propToEnumMap.put(BR.loaded, null);
    }

    public interface Handlers {
        void onParameterSelected(DeviceSettingsActivity$$DeviceSettingsParameter parameter);
    }

    /**
     * The view model itself, cast to Handlers, so a DeviceSettingsViewModel that does not
     * implement the interface makes construction throw ClassCastException.
     */
    private final Handlers handlers;
    /**
     * Row objects in display order; positions in getItemViewType and onBindViewHolder index
     * straight into this list.
     */
    private final List parameters = new ArrayList();

    private DeviceSettingsParameterAdapter(DeviceSettingsViewModel viewModel) {
        super(viewModel);
        handlers = (Handlers) viewModel;
        // If the model is already loaded, rows are built now. Otherwise propertyChanged builds
        // them when the loaded property fires.
        if (((DeviceSettingsViewModel) state).isLoaded()) {
            updateParameters();
        }
    }

    public static DeviceSettingsParameterAdapter createAdapter(DeviceSettingsViewModel viewModel) {
        return new DeviceSettingsParameterAdapter(viewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any id other than the four constants throws, and getItemViewType only returns those
        // four.
        switch (viewType) {
            case TYPE_TWOLINE:
                return ListViewHolders$$TwoLineChevronViewHolder.create(parent.getContext(), parent);
            case TYPE_ONELINE:
                return ListViewHolders$$OneLineChevronViewHolder.create(parent.getContext(), parent);
            case TYPE_INSTANTSWITCH:
                return ListViewHolders$$TwoLineExpandedSwitchViewHolder.create(parent.getContext(), parent);
            case TYPE_LIGHTBAR:
                return DeviceSettingsParameterAdapter$$LightbarViewHolder.create(parent.getContext(), parent);
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Light-bar rows bind the whole view model instead of their Row, so the early return skips
        // the Row binding and tap handler.
        if (holder instanceof DeviceSettingsParameterAdapter$$LightbarViewHolder) {
            ((DeviceSettingsParameterAdapter$$LightbarViewHolder) holder).bind((DeviceSettingsViewModel) state);
            return;
        }

        ((ListViewHolders.SelectableViewHolder) holder).bind((ListViewHolders.SelectableRow) parameters.get(position),
                row -> handlers.onParameterSelected((DeviceSettingsActivity$$DeviceSettingsParameter) ((Row) row).getEnumWithResources()));
    }

    @Override
    public int getItemViewType(int position) {
        // Flags are tested in order, so a constant with both the one-line and instant-switch flags
        // shows as one-line. A constant with none of the three flags gets the two-line chevron.
        DeviceSettingsActivity$$DeviceSettingsParameter parameter = (DeviceSettingsActivity$$DeviceSettingsParameter) ((Row) parameters.get(position)).getEnumWithResources();
        if (parameter.hasOnelineFlag())
            return TYPE_ONELINE;
        else if (parameter.hasInstantswitchFlag())
            return TYPE_INSTANTSWITCH;
        else if (parameter.hasLightbarFlag())
            return TYPE_LIGHTBAR;
        else
            return TYPE_TWOLINE;
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    @Override
    protected boolean shouldNotify(int propertyId) {
        // Only property ids present in propToEnumMap are accepted for propertyChanged.
        return propToEnumMap.containsKey(propertyId);
    }

    @Override
    protected void propertyChanged(int propertyId) {
        super.propertyChanged(propertyId);

        // Refreshes only the first row whose constant equals the mapped one. For BR.loaded the
        // lookup yields null, which no row's constant equals.
        for (int i = 0; i < getItemCount(); i++)
            if (((Row) parameters.get(i)).getEnumWithResources() == propToEnumMap.get(propertyId)) {
                notifyItemChanged(i);
                break;
            }

        // Builds rows on the first load only. Example: loaded fires while the list is empty, so
        // updateParameters runs. On a later firing the list is already filled and is left alone.
        if (propertyId == BR.loaded && parameters.isEmpty())
            updateParameters();
    }

    /**
     * Walks every constant in declaration order, clearing the list first so a repeated call does
     * not duplicate rows.
     */
    private void updateParameters() {
        DeviceSettingsActivity$$DeviceSettingsParameter[] values = DeviceSettingsActivity$$DeviceSettingsParameter.values();
        parameters.clear();
        for (DeviceSettingsActivity$$DeviceSettingsParameter value : values) {
            switch (value) {
                case FLOW_SETTINGS:
                    // hasFlow and isShowLightBarOption are read only when rows are built, so a
                    // later change does not add or remove these rows.
                    if(!((DeviceSettingsViewModel) state).hasFlow) {
                        continue;
                    }
                    break;
                case LIGHTBAR:
                    if(!((DeviceSettingsViewModel) state).isShowLightBarOption()) {
                        continue;
                    }
                    break;
            }

            parameters.add(new Row((DeviceSettingsViewModel) state, value));
            notifyItemRangeChanged(0, parameters.size());
        }
    }

    @Override
    protected boolean isDumb() {
        return false;
    }

    /**
     * Row backed by one parameter constant. It keeps the view model so selection and description
     * text are read live at bind time.
     */
    private static final class Row extends ListViewHolders.EnumWithResourcesTagSelectableRow {
        public Row(DeviceSettingsViewModel viewModel, DeviceSettingsActivity$$DeviceSettingsParameter parameter) {
            super(parameter);
            this.viewModel = viewModel;
        }

        private final DeviceSettingsViewModel viewModel;

        @Override
        public boolean isSelected() {
            // Only the water-hammer row can show as selected, mirroring viewModel.waterhammer;
            // every other row reports false.
            return getEnumWithResources() == DeviceSettingsActivity$$DeviceSettingsParameter.WATERHAMMER ? viewModel.waterhammer : false;
        }

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow model) {
            return super.getName(context, model);
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow model) {
            // The master-valve row shows the current mode's title as its second line, or a
            // dedicated status string when the mode is NONE. Other rows use their resource
            // description.
            switch ((DeviceSettingsActivity$$DeviceSettingsParameter) getEnumWithResources()) {
                case MASTERVALVE:
                    MasterValveSettings$$MasterValveConfig config = viewModel.masterValve.config;
                    return config == MasterValveSettings$$MasterValveConfig.NONE ? context.getString(R.string.devicesettings_mastervalve_none_status) : config.getString(context);
                default:
                    return super.getDescription(context, model);
            }
        }
    }
}
