/*
 * Builds two-line check rows inflated from viewholder_wizard_twolinecheck through data binding.
 * create is the only place the binding field is set. ObservableAdapter, the nested base for
 * adapters built over an Observable state object, sends every onCreateViewHolder call to create.
 * bind passes a SelectableRow and its RowCallbacks to the binding.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardTwolinecheckBinding;
import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;

public final class ListViewHolders$$TwoLineCheckViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
	/**
	 * Stays null for a holder built with the constructor alone; bind would then throw
	 * NullPointerException.
	 */
	public ViewholderWizardTwolinecheckBinding binding;

	ListViewHolders$$TwoLineCheckViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
		binding.setState(rowState);
		binding.setHandlers(handler);
	}

	public static ListViewHolders$$TwoLineCheckViewHolder create(final Context context, ViewGroup parent) {
		final ViewholderWizardTwolinecheckBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twolinecheck, parent, false);
		ListViewHolders$$TwoLineCheckViewHolder holder = new ListViewHolders$$TwoLineCheckViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

	/**
	 * StateType must extend Observable; the state object goes straight to the superclass
	 * constructor.
	 */
	public static abstract class ObservableAdapter<StateType extends Observable> extends ObservableRecyclerViewAdapter<StateType, ListViewHolders$$TwoLineCheckViewHolder> {
		protected ObservableAdapter(StateType state) {
			super(state);
		}

		@Override
		public final ListViewHolders$$TwoLineCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return ListViewHolders$$TwoLineCheckViewHolder.create(parent.getContext(), parent);
		}

	}


}
