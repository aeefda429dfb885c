/*
 * Builds one-line chevron rows for a RecyclerView whose items come from an ObservableList. create
 * inflates viewholder_wizard_onelinechevron through data binding and stores the binding on the
 * holder. ObservableListAdapter builds every holder through create. On each bind it looks up the
 * row at the adapter position and passes it, with one shared RowCallbacks, to bind, which sets
 * both on the binding.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardOnelinechevronBinding;
import com.drareria.iro.framework.adapters.ObservableListRecyclerViewAdapter;

public final class ListViewHolders$$OneLineChevronViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
	/**
	 * Assigned by create right after construction; bind dereferences it with no null check.
	 */
	public ViewholderWizardOnelinechevronBinding binding;

	ListViewHolders$$OneLineChevronViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
		binding.setState(rowState);
		binding.setHandlers(handler);
	}

	public static ListViewHolders$$OneLineChevronViewHolder create(final Context context, ViewGroup parent) {
		final ViewholderWizardOnelinechevronBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_onelinechevron, parent, false);
		ListViewHolders$$OneLineChevronViewHolder holder = new ListViewHolders$$OneLineChevronViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

	public static abstract class ObservableListAdapter<T extends ListViewHolders.SelectableRow> extends ObservableListRecyclerViewAdapter<T, ListViewHolders.RowCallbacks, ListViewHolders$$OneLineChevronViewHolder> {
		protected ObservableListAdapter(ObservableList<T> list, ListViewHolders.RowCallbacks handler) {
			super(list, handler);
		}

		@Override
		public final ListViewHolders$$OneLineChevronViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// viewType is not consulted, so every item in this adapter uses the same layout.
			return ListViewHolders$$OneLineChevronViewHolder.create(parent.getContext(), parent);
		}

		@Override
		public void onBindViewHolder(ListViewHolders$$OneLineChevronViewHolder holder, final int position) {
			// position must lie within the list's current size, or get throws
			// IndexOutOfBoundsException.
			T rowState = list.get(position);
			// Every row receives the same handlers object, so callbacks must tell rows apart by
			// their row argument.
			holder.bind(rowState, handlers);
		}

	}


}
