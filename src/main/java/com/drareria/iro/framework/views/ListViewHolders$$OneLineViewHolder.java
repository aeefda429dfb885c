/*
 * Builds plain one-line rows for a RecyclerView. create inflates viewholder_wizard_oneline with
 * data binding, wraps its root in a holder and stores the binding. bind hands the row state and
 * callbacks to that binding, and the nested Adapter base routes every onCreateViewHolder call to
 * create.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardOnelineBinding;

public final class ListViewHolders$$OneLineViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
	/**
	 * Null until create assigns it, so bind only works on holders made by create.
	 */
	public ViewholderWizardOnelineBinding binding;

	ListViewHolders$$OneLineViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
		binding.setState(rowState);
		binding.setHandlers(handler);
	}

	public static ListViewHolders$$OneLineViewHolder create(final Context context, ViewGroup parent) {
		// Passing parent with attachToRoot false gives the root the parent's layout parameters
		// without adding it to the parent.
		final ViewholderWizardOnelineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_oneline, parent, false);
		ListViewHolders$$OneLineViewHolder holder = new ListViewHolders$$OneLineViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

	public static abstract class Adapter extends RecyclerView.Adapter<ListViewHolders$$OneLineViewHolder> {
		@Override
		public final ListViewHolders$$OneLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return ListViewHolders$$OneLineViewHolder.create(parent.getContext(), parent);
		}

	}


}
