/*
 * Builds plain two-line rows for a RecyclerView backed by an ObservableList. create inflates
 * viewholder_wizard_twoline through data binding and keeps the binding on the holder.
 * ObservableListAdapter creates every holder through create and binds each position by fetching
 * that row from the list. It passes the row, with one shared RowCallbacks, to bind, which sets
 * both on the binding.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardTwolineBinding;
import com.drareria.iro.framework.adapters.ObservableListRecyclerViewAdapter;

public final class ListViewHolders$$TwoLineViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
	/**
	 * Set by create right after construction; bind dereferences it.
	 */
	public ViewholderWizardTwolineBinding binding;

	ListViewHolders$$TwoLineViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
		binding.setState(rowState);
		binding.setHandlers(handler);
	}

	public static ListViewHolders$$TwoLineViewHolder create(final Context context, ViewGroup parent) {
		final ViewholderWizardTwolineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twoline, parent, false);
		ListViewHolders$$TwoLineViewHolder holder = new ListViewHolders$$TwoLineViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

	public static abstract class ObservableListAdapter<T extends ListViewHolders.SelectableRow> extends ObservableListRecyclerViewAdapter<T, ListViewHolders.RowCallbacks, ListViewHolders$$TwoLineViewHolder> {
		protected ObservableListAdapter(ObservableList<T> list, ListViewHolders.RowCallbacks handler) {
			super(list, handler);
		}

		@Override
		public final ListViewHolders$$TwoLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// viewType is not consulted, so every item in this adapter uses the same layout.
			return ListViewHolders$$TwoLineViewHolder.create(parent.getContext(), parent);
		}

		@Override
		public void onBindViewHolder(ListViewHolders$$TwoLineViewHolder holder, final int position) {
			// position must lie within the list's current size, or get throws
			// IndexOutOfBoundsException.
			T rowState = list.get(position);
			// All rows share the handlers object, so callbacks identify the clicked row by their
			// row argument.
			holder.bind(rowState, handlers);
		}

	}


}
