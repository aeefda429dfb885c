/*
 * Builds one-line radio rows. create inflates viewholder_wizard_onelineradio through data binding
 * and keeps the binding on the holder, and bind passes a SelectableRow and its RowCallbacks to
 * that binding. The nested Adapter base fixes onCreateViewHolder to create and leaves item count
 * and binding to subclasses.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardOnelineradioBinding;

public final class ListViewHolders$$OneLineRadioViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
	/**
	 * Assigned right after construction in create; bind reads it without a null check.
	 */
	public ViewholderWizardOnelineradioBinding binding;

	ListViewHolders$$OneLineRadioViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
		binding.setState(rowState);
		binding.setHandlers(handler);
	}

	public static ListViewHolders$$OneLineRadioViewHolder create(final Context context, ViewGroup parent) {
		final ViewholderWizardOnelineradioBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_onelineradio, parent, false);
		ListViewHolders$$OneLineRadioViewHolder holder = new ListViewHolders$$OneLineRadioViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

	public static abstract class Adapter extends RecyclerView.Adapter<ListViewHolders$$OneLineRadioViewHolder> {
		@Override
		public final ListViewHolders$$OneLineRadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// viewType is not consulted, so every item in this adapter uses the same layout.
			return ListViewHolders$$OneLineRadioViewHolder.create(parent.getContext(), parent);
		}

	}


}
