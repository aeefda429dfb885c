/*
 * Builds two-line chevron rows inflated from viewholder_wizard_twolinechevron through data
 * binding, and offers two abstract adapter bases that both create holders through the static
 * create factory. ObservableListAdapter takes an ObservableList of rows plus one RowCallbacks and
 * binds the row at each position itself. ObservableAdapter takes a single Observable state object
 * and only fixes onCreateViewHolder.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardTwolinechevronBinding;
import com.drareria.iro.framework.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;

public final class ListViewHolders$$TwoLineChevronViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
	/**
	 * create assigns this right after construction; bind dereferences it with no null check.
	 */
	public ViewholderWizardTwolinechevronBinding binding;

	ListViewHolders$$TwoLineChevronViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
		binding.setState(rowState);
		binding.setHandlers(handler);
	}

	public static ListViewHolders$$TwoLineChevronViewHolder create(final Context context, ViewGroup parent) {
		final ViewholderWizardTwolinechevronBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twolinechevron, parent, false);
		ListViewHolders$$TwoLineChevronViewHolder holder = new ListViewHolders$$TwoLineChevronViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

	/**
	 * Subclasses pick the row type T, which must extend SelectableRow so bind accepts it.
	 */
	public static abstract class ObservableListAdapter<T extends ListViewHolders.SelectableRow> extends ObservableListRecyclerViewAdapter<T, ListViewHolders.RowCallbacks, ListViewHolders$$TwoLineChevronViewHolder> {
		protected ObservableListAdapter(ObservableList<T> list, ListViewHolders.RowCallbacks handler) {
			super(list, handler);
		}

		@Override
		public final ListViewHolders$$TwoLineChevronViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return ListViewHolders$$TwoLineChevronViewHolder.create(parent.getContext(), parent);
		}

		@Override
		public void onBindViewHolder(ListViewHolders$$TwoLineChevronViewHolder holder, final int position) {
			// get throws IndexOutOfBoundsException if position is outside the list's current size.
			T rowState = list.get(position);
			// One shared handlers object serves all rows, so its onClick learns which row fired
			// from its row argument.
			holder.bind(rowState, handlers);
		}

	}

	public static abstract class ObservableAdapter<StateType extends Observable> extends ObservableRecyclerViewAdapter<StateType, ListViewHolders$$TwoLineChevronViewHolder> {
		protected ObservableAdapter(StateType state) {
			super(state);
		}

		@Override
		public final ListViewHolders$$TwoLineChevronViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// viewType is ignored here as in ObservableListAdapter, so both bases give every item
			// this one layout.
			return ListViewHolders$$TwoLineChevronViewHolder.create(parent.getContext(), parent);
		}

	}


}
