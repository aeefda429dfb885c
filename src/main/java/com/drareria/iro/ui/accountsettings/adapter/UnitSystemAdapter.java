/*
 * Lists the two unit systems as two-line radio rows, checking the one the view model reports and
 * passing taps back to it. Each row's position indexes the nested enum's values() in declaration
 * order, and that enum is matched to UserState.UnitSystem by constant name in both directions, so
 * the two enums must keep the same constant names. Which row is checked is worked out at bind time
 * from the core's current user state.
 */
package com.drareria.iro.ui.accountsettings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.core.UserState;
import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineRadioViewHolder;
import com.drareria.iro.ui.accountsettings.viewmodel.UnitPreferencesViewModel;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

/**
 * One row per unit system, the user's own selected.
 */
public class UnitSystemAdapter extends RecyclerView.Adapter<ListViewHolders$$TwoLineRadioViewHolder> {
    /**
     * May be null; getItemCount then reports no rows, so no row ever reads it while it is null.
     */
    private final UnitPreferencesViewModel viewModel;

    /**
     * A unit system with its label and what it measures in.
     */
    public enum UnitSystem implements EnumWithResourcesUtil.EnumWithResources {
        US(R.string.unit_system_us, R.string.unit_system_us_subtext),
        METRIC(R.string.unit_system_metric, R.string.unit_system_metric_subtext);

        /**
         * String resource ids for the row's title and its subtext.
         */
        final int string;
        final int subString;

        UnitSystem(int string, int subString) {
            this.string = string;
            this.subString = subString;
        }

        /**
         * Converts by constant name: valueOf throws IllegalArgumentException if the core enum has
         * a constant this enum lacks, and a null argument fails on name().
         */
        public static UnitSystem from(UserState.UnitSystem unitSystem) {
            return valueOf(unitSystem.name());
        }

        @Override public int getString() { return string; }
        @Override public String getString(Context context) { return EnumWithResourcesUtil.getString(context, this); }
        @Override public int getSubString() { return subString; }
        @Override public String getSubString(Context context) { return EnumWithResourcesUtil.getSubString(context, this); }
        /**
         * Returns 0 for each resource kind these rows do not carry.
         */
        @Override public int getDrawable() { return 0; }
        @Override public int getColor() { return 0; }
        @Override public int getSubColor() { return 0; }
        @Override public int getDrawableSize() { return 0; }
        @Override public int getKeyedResource(String key) { return 0; }
    }

    private UnitSystemAdapter(UnitPreferencesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static UnitSystemAdapter createAdapter(UnitPreferencesViewModel viewModel) {
        return new UnitSystemAdapter(viewModel);
    }

    @Override
    public ListViewHolders$$TwoLineRadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ListViewHolders$$TwoLineRadioViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$TwoLineRadioViewHolder holder, int position) {
        // Position 0 is US and 1 is METRIC. The row's constant is turned into the core enum by
        // name so it can be compared with the view model's value and passed back on a tap.
        UserState.UnitSystem unitSystem = UserState.UnitSystem.valueOf(UnitSystem.values()[position].name());
        ListViewHolders.SelectableRow row = new ListViewHolders.EnumWithResourcesSelectableRow<>(UnitSystem.values()[position]);
        row.setSelected(unitSystem == viewModel.getUnitSystem());
        // The listener ignores its argument. A tap on the row that is already checked still
        // reaches onUnitSystemSelected, which sends nothing when the value is unchanged.
        holder.bind(row, selected -> viewModel.onUnitSystemSelected(unitSystem));
    }

    /**
     * None until the binding has its view model.
     */
    @Override
    public int getItemCount() {
        return viewModel == null ? 0 : UnitSystem.values().length;
    }
}
