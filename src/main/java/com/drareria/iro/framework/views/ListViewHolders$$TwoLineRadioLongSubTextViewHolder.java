/*
 * Builds two-line radio rows whose layout, viewholder_wizard_twolineradiolongsubtext, is inflated
 * through data binding in create. The holder keeps the binding so bind can set a SelectableRow and
 * its RowCallbacks on it. The nested Adapter base makes every onCreateViewHolder call go through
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
import com.drareria.iro.databinding.ViewholderWizardTwolineradiolongsubtextBinding;

public final class ListViewHolders$$TwoLineRadioLongSubTextViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
	/**
	 * Assigned by create immediately after construction; holders built directly with the
	 * constructor leave it null.
	 */
	public ViewholderWizardTwolineradiolongsubtextBinding binding;

	ListViewHolders$$TwoLineRadioLongSubTextViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
		binding.setState(rowState);
		binding.setHandlers(handler);
	}

	public static ListViewHolders$$TwoLineRadioLongSubTextViewHolder create(final Context context, ViewGroup parent) {
		final ViewholderWizardTwolineradiolongsubtextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twolineradiolongsubtext, parent, false);
		ListViewHolders$$TwoLineRadioLongSubTextViewHolder holder = new ListViewHolders$$TwoLineRadioLongSubTextViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

	/**
	 * Subclasses still supply getItemCount and onBindViewHolder, which RecyclerView.Adapter
	 * declares abstract; onCreateViewHolder is final here.
	 */
	public static abstract class Adapter extends RecyclerView.Adapter<ListViewHolders$$TwoLineRadioLongSubTextViewHolder> {
		@Override
		public final ListViewHolders$$TwoLineRadioLongSubTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return ListViewHolders$$TwoLineRadioLongSubTextViewHolder.create(parent.getContext(), parent);
		}

	}


}
