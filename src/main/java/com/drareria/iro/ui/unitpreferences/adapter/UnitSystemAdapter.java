/*
 * Builds one selectable row per unit-system enum constant and keeps each row's selected flag in
 * step with the shared state's unitSystem. The constructor sets the flags once, and
 * propertyChanged re-checks every row whenever the observed state reports a change. Binding a row
 * wires its click to the handlers' onUnitSystemSelected with that row's enum value. The adapter
 * never changes a selection on click by itself; the checkmarks move only when the state changes
 * and propertyChanged runs.
 */
package com.drareria.iro.ui.unitpreferences.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineCheckViewHolder;
import com.drareria.iro.ui.unitpreferences.activity.UnitPreferencesActivity;
import com.drareria.iro.ui.unitpreferences.activity.UnitPreferencesActivity$$UnitSystem;

import java.util.ArrayList;
import java.util.List;

public class UnitSystemAdapter extends ListViewHolders$$TwoLineCheckViewHolder.ObservableAdapter<UnitPreferencesActivity.State>
		implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
	private final UnitPreferencesActivity.Handlers handlers;
	private final List<ListViewHolders.EnumWithResourcesSelectableRow<UnitPreferencesActivity$$UnitSystem>> unitSystems;

	private UnitSystemAdapter(UnitPreferencesActivity.State state, UnitPreferencesActivity.Handlers handlers) {
		super(state);
		this.handlers = handlers;
		unitSystems = new ArrayList<>();
		// The row order follows the enum's declaration order, so adapter positions map directly to
		// values() indexes.
		for (UnitPreferencesActivity$$UnitSystem unitSystem : UnitPreferencesActivity$$UnitSystem.values()) {
			ListViewHolders.EnumWithResourcesSelectableRow<UnitPreferencesActivity$$UnitSystem> row = new ListViewHolders.EnumWithResourcesSelectableRow<>(unitSystem);
			// The comparison is by reference against the linked enum, so a row is checked only
			// when state.unitSystem holds that exact constant.
			row.setSelected(unitSystem.getLinkedEnum() == state.unitSystem);
			unitSystems.add(row);
		}
	}

	@Override
	public void onBindViewHolder(ListViewHolders$$TwoLineCheckViewHolder holder, int position) {
		holder.bind(unitSystems.get(position), new ListViewHolders.RowCallbacks() {
			@Override
			public void onClick(ListViewHolders.SelectableRow row) {
				// The cast assumes the row passed back is one of the rows built in the
				// constructor.
				handlers.onUnitSystemSelected(((ListViewHolders.EnumWithResourcesSelectableRow<UnitPreferencesActivity$$UnitSystem>) row).getEnumWithResources());
			}

		});
	}

	@Override
	public int getItemCount() {
		return unitSystems.size();
	}

	public static UnitSystemAdapter createAdapter(UnitPreferencesActivity.State state, UnitPreferencesActivity.Handlers handlers) {
		return new UnitSystemAdapter(state, handlers);
	}

	@Override
	protected void propertyChanged(int propertyId) {
		// propertyId is ignored: any state property change re-evaluates the selection of all rows.
		for (ListViewHolders.EnumWithResourcesSelectableRow<UnitPreferencesActivity$$UnitSystem> row : unitSystems) {
			row.setSelected(row.getEnumWithResources().getLinkedEnum() == state.unitSystem);
		}
	}

	@Override
	protected boolean isDumb() {
		return false;
	}
}
