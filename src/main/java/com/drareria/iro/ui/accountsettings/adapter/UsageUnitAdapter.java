/*
 * Lists the three ways of showing water usage as one-line radio rows, checking the one derived
 * from the user state and forwarding taps to the view model. Row position indexes
 * UsageUnits.values() in declaration order, so position 0 is TIME, 1 is ESTIMATED_US and 2 is
 * ESTIMATED_METRIC.
 */
package com.drareria.iro.ui.accountsettings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$OneLineRadioViewHolder;
import com.drareria.iro.ui.accountsettings.viewmodel.UsageUnitPreferencesViewModel;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

/**
 * One row per way of showing water usage, the user's own selected.
 */
public class UsageUnitAdapter extends RecyclerView.Adapter<ListViewHolders$$OneLineRadioViewHolder> {
    private final UsageUnitPreferencesViewModel viewModel;

    /**
     * Each constant carries only a label: the subtext accessors return 0 and null, and every other
     * resource accessor returns 0.
     */
    public enum UsageUnits implements EnumWithResourcesUtil.EnumWithResources {
        TIME(R.string.usageunits_time),
        ESTIMATED_US(R.string.usageunits_estimated_us),
        ESTIMATED_METRIC(R.string.usageunits_estimated_metric);

        final int string;

        UsageUnits(int string) {
            this.string = string;
        }

        @Override public int getString() { return string; }
        @Override public String getString(Context context) { return EnumWithResourcesUtil.getString(context, this); }
        @Override public int getSubString() { return 0; }
        @Override public String getSubString(Context context) { return null; }
        @Override public int getDrawable() { return 0; }
        @Override public int getColor() { return 0; }
        @Override public int getSubColor() { return 0; }
        @Override public int getDrawableSize() { return 0; }
        @Override public int getKeyedResource(String key) { return 0; }
    }

    private UsageUnitAdapter(UsageUnitPreferencesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static UsageUnitAdapter createAdapter(UsageUnitPreferencesViewModel viewModel) {
        return new UsageUnitAdapter(viewModel);
    }

    @Override
    public ListViewHolders$$OneLineRadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ListViewHolders$$OneLineRadioViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$OneLineRadioViewHolder holder, int position) {
        UsageUnits usageUnits = UsageUnits.values()[position];
        ListViewHolders.SelectableRow row = new ListViewHolders.EnumWithResourcesSelectableRow<>(usageUnits);
        // The current value comes from the static UsageUnitPreferencesViewModel.getUsageUnits, not
        // from the held view model. For example, with usageTime false and a metric unit system it
        // yields ESTIMATED_METRIC, so the third row is checked.
        row.setSelected(usageUnits == UsageUnitPreferencesViewModel.getUsageUnits());
        // Passes the row's constant on. The view model sends nothing if it equals the current
        // value, and otherwise stores only whether TIME was chosen.
        holder.bind(row, selected -> viewModel.onUsageUnitsSelected(usageUnits));
    }

    /**
     * None until the binding has its view model.
     */
    @Override
    public int getItemCount() {
        return viewModel == null ? 0 : UsageUnits.values().length;
    }
}
