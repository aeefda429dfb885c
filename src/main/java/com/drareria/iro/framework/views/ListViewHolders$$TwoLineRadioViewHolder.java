/*
 * Builds two-line radio rows from viewholder_wizard_twolineradio through data binding. create
 * inflates the layout with attachToRoot false, wraps its root in a holder and stores the binding.
 * bind sets a SelectableRow and its RowCallbacks on that binding. ObservableAdapter, built over
 * one Observable state object, fixes onCreateViewHolder to create.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardTwolineradioBinding;
import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;

public final class ListViewHolders$$TwoLineRadioViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
	/**
	 * Filled only by create; a holder made with the constructor alone would throw
	 * NullPointerException in bind.
	 */
	public ViewholderWizardTwolineradioBinding binding;

	ListViewHolders$$TwoLineRadioViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
		binding.setState(rowState);
		binding.setHandlers(handler);
	}

	public static ListViewHolders$$TwoLineRadioViewHolder create(final Context context, ViewGroup parent) {
		final ViewholderWizardTwolineradioBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twolineradio, parent, false);
		ListViewHolders$$TwoLineRadioViewHolder holder = new ListViewHolders$$TwoLineRadioViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

	/**
	 * StateType must extend Observable; the constructor passes the state straight to the
	 * superclass.
	 */
	public static abstract class ObservableAdapter<StateType extends Observable> extends ObservableRecyclerViewAdapter<StateType, ListViewHolders$$TwoLineRadioViewHolder> {
		protected ObservableAdapter(StateType state) {
			super(state);
		}

		@Override
		public final ListViewHolders$$TwoLineRadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return ListViewHolders$$TwoLineRadioViewHolder.create(parent.getContext(), parent);
		}

	}


}
