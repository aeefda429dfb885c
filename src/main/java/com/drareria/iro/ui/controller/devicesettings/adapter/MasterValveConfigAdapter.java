/*
 * Lists the three master-valve modes as radio rows, one per enum constant in declaration order,
 * and marks the one equal to the view model's current mode. Tapping a row passes its mode to
 * viewModel.onMasterValveConfigurationChanged. The adapter holds no row state, so each bind
 * rebuilds the row from the view model.
 */
package com.drareria.iro.ui.controller.devicesettings.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineRadioLongSubTextViewHolder;
import com.drareria.iro.ui.controller.devicesettings.MasterValveSettings$$MasterValveConfig;
import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel;

public class MasterValveConfigAdapter extends ListViewHolders$$TwoLineRadioLongSubTextViewHolder.Adapter
        implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    private final DeviceSettingsViewModel viewModel;

    public MasterValveConfigAdapter(DeviceSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$TwoLineRadioLongSubTextViewHolder holder, int position) {
        // Position maps directly to ordinal: 0 is MASTERVALVE, 1 is WELLPUMPSTARTRELAY and 2 is
        // NONE, which matches getItemCount.
        MasterValveSettings$$MasterValveConfig enumWithResources = MasterValveSettings$$MasterValveConfig.values()[position];

        ListViewHolders.EnumWithResourcesSelectableRow row = new ListViewHolders.EnumWithResourcesSelectableRow(enumWithResources);
        // Selection is recomputed on every bind, so rebinding after the view model's mode changes
        // moves the radio mark.
        row.setSelected(enumWithResources == viewModel.masterValve.config);

        holder.bind(row, row2 ->
                viewModel.onMasterValveConfigurationChanged((MasterValveSettings$$MasterValveConfig) ((ListViewHolders.EnumWithResourcesSelectableRow) row2).getEnumWithResources()));
    }

    @Override
    public int getItemCount() {
        return MasterValveSettings$$MasterValveConfig.values().length;
    }

    public static MasterValveConfigAdapter createAdapter(DeviceSettingsViewModel viewModel) {
        return new MasterValveConfigAdapter(viewModel);
    }
}
