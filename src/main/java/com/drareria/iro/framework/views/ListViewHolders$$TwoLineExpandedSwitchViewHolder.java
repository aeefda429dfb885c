/*
 * Holds one two-line row laid out by viewholder_wizard_twolineexpandedswitch. create inflates the
 * layout through data binding with attachToRoot false, leaving RecyclerView to attach the view,
 * and stores the binding. bind then sets the row state and callbacks on it, and the layout's bound
 * expressions read from those.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardTwolineexpandedswitchBinding;

public final class ListViewHolders$$TwoLineExpandedSwitchViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
	/**
	 * Filled by create only; bind relies on it being set and has no null check.
	 */
	public ViewholderWizardTwolineexpandedswitchBinding binding;

	ListViewHolders$$TwoLineExpandedSwitchViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
		binding.setState(rowState);
		binding.setHandlers(handler);
	}

	public static ListViewHolders$$TwoLineExpandedSwitchViewHolder create(final Context context, ViewGroup parent) {
		final ViewholderWizardTwolineexpandedswitchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twolineexpandedswitch, parent, false);
		ListViewHolders$$TwoLineExpandedSwitchViewHolder holder = new ListViewHolders$$TwoLineExpandedSwitchViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

}
