/*
 * Lists every master valve configuration as a selectable radio row and forwards a tap to the
 * device settings view model. The row count and each row's constant both come from the enum's
 * declaration order, so position i is always the i-th constant. The selected row is the one equal
 * to the view model's current master valve config.
 */
package com.drareria.iro.ui.devicesettings.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineRadioLongSubTextViewHolder;
import com.drareria.iro.ui.devicesettings.MasterValveSettings$$MasterValveConfig;
import com.drareria.iro.ui.devicesettings.viewmodel.DeviceSettingsViewModel;

public class MasterValveConfigAdapter extends ListViewHolders$$TwoLineRadioLongSubTextViewHolder.Adapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    private final DeviceSettingsViewModel viewModel;

    @Override
    public void onBindViewHolder(ListViewHolders$$TwoLineRadioLongSubTextViewHolder holder, int position) {
        // values() returns the constants in declaration order, so this index stays in step with
        // getItemCount.
        MasterValveSettings$$MasterValveConfig config = MasterValveSettings$$MasterValveConfig.values()[position];
        ListViewHolders.EnumWithResourcesSelectableRow<MasterValveSettings$$MasterValveConfig> row = new ListViewHolders.EnumWithResourcesSelectableRow<>(config);
        // Enum identity comparison means at most one row is selected; if config matches no
        // constant, none is.
        row.setSelected(config == viewModel.masterValve.config);

        holder.bind(row, row1 -> {
            ListViewHolders.EnumWithResourcesSelectableRow<MasterValveSettings$$MasterValveConfig> row1casted = (ListViewHolders.EnumWithResourcesSelectableRow<MasterValveSettings$$MasterValveConfig>)row1;
            // Hands the tapped constant to the view model; the selection shown here is recomputed
            // only when rows are bound again.
            viewModel.onMasterValveConfigurationChanged(row1casted.getEnumWithResources());
        });
    }

    @Override
    public int getItemCount() {
        return MasterValveSettings$$MasterValveConfig.values().length;
    }

    public MasterValveConfigAdapter(DeviceSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static MasterValveConfigAdapter createAdapter(DeviceSettingsViewModel viewModel) {
        return new MasterValveConfigAdapter(viewModel);
    }

}
