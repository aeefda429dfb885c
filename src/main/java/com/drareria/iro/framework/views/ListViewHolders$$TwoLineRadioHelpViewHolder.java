/*
 * Holds one two-line radio row with a help action, laid out by viewholder_wizard_twolineradiohelp.
 * create inflates the layout through data binding and stores the binding, and bind passes the row
 * and a RowCallbacksHelp to it.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardTwolineradiohelpBinding;

public final class ListViewHolders$$TwoLineRadioHelpViewHolder extends ListViewHolders.SelectableHelpViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacksHelp> {
	/**
	 * Null until create assigns it; bind reads it unchecked.
	 */
	public ViewholderWizardTwolineradiohelpBinding binding;

	ListViewHolders$$TwoLineRadioHelpViewHolder(View itemView) {
		super(itemView);
	}

	public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacksHelp handler) {
		binding.setState(rowState);
		binding.setHandlers(handler);
	}

	public static ListViewHolders$$TwoLineRadioHelpViewHolder create(final Context context, ViewGroup parent) {
		final ViewholderWizardTwolineradiohelpBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twolineradiohelp, parent, false);
		ListViewHolders$$TwoLineRadioHelpViewHolder holder = new ListViewHolders$$TwoLineRadioHelpViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

}
