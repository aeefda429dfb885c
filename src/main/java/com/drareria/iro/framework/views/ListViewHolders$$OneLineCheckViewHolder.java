/*
 * Builds one-line check rows for a RecyclerView from the viewholder_wizard_onelinecheck layout,
 * inflated through data binding. The static create factory is the only place the binding field is
 * filled. Both nested adapter bases route onCreateViewHolder to it, so every row view is built the
 * same way. bind then hands a SelectableRow and its RowCallbacks to the generated binding, which
 * drives the layout's views.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardOnelinecheckBinding;
import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;

public final class ListViewHolders$$OneLineCheckViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
	/**
	 * Set only by create; a holder built with the constructor alone leaves it null, and bind would
	 * then throw NullPointerException.
	 */
	public ViewholderWizardOnelinecheckBinding binding;

	ListViewHolders$$OneLineCheckViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
		binding.setState(rowState);
		binding.setHandlers(handler);
	}

	public static ListViewHolders$$OneLineCheckViewHolder create(final Context context, ViewGroup parent) {
		// attachToRoot is false: parent only supplies layout parameters, and RecyclerView attaches
		// the view itself.
		final ViewholderWizardOnelinecheckBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_onelinecheck, parent, false);
		ListViewHolders$$OneLineCheckViewHolder holder = new ListViewHolders$$OneLineCheckViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

	public static abstract class Adapter extends RecyclerView.Adapter<ListViewHolders$$OneLineCheckViewHolder> {
		@Override
		public final ListViewHolders$$OneLineCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// viewType is ignored, so every position gets this one layout.
			return ListViewHolders$$OneLineCheckViewHolder.create(parent.getContext(), parent);
		}

	}

	public static abstract class ObservableAdapter<StateType extends Observable> extends ObservableRecyclerViewAdapter<StateType, ListViewHolders$$OneLineCheckViewHolder> {
		protected ObservableAdapter(StateType state) {
			super(state);
		}

		@Override
		public final ListViewHolders$$OneLineCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return ListViewHolders$$OneLineCheckViewHolder.create(parent.getContext(), parent);
		}

	}


}
