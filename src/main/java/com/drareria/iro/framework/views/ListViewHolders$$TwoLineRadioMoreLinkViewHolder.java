/*
 * Builds two-line radio rows with a more link, laid out by viewholder_wizard_twolineradiomorelink.
 * create inflates the layout through data binding and stores the binding. bind gives it a
 * SelectableRow and a RowCallbacksMoreLink. The nested ObservableAdapter base, built over one
 * Observable state object, creates every holder through create.
 */
package com.drareria.iro.framework.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardTwolineradiomorelinkBinding;
import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;

/**
 * The handler type is RowCallbacksMoreLink, which extends RowCallbacks and so meets
 * SelectableViewHolder's bound while adding onMoreLinkClicked for the link.
 */
public final class ListViewHolders$$TwoLineRadioMoreLinkViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacksMoreLink> {
	/**
	 * Null until create sets it; bind reads it unchecked.
	 */
	public ViewholderWizardTwolineradiomorelinkBinding binding;

	ListViewHolders$$TwoLineRadioMoreLinkViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacksMoreLink handler) {
		binding.setState(rowState);
		binding.setHandlers(handler);
	}

	public static ListViewHolders$$TwoLineRadioMoreLinkViewHolder create(final Context context, ViewGroup parent) {
		final ViewholderWizardTwolineradiomorelinkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twolineradiomorelink, parent, false);
		ListViewHolders$$TwoLineRadioMoreLinkViewHolder holder = new ListViewHolders$$TwoLineRadioMoreLinkViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}

	public static abstract class ObservableAdapter<StateType extends Observable> extends ObservableRecyclerViewAdapter<StateType, ListViewHolders$$TwoLineRadioMoreLinkViewHolder> {
		protected ObservableAdapter(StateType state) {
			super(state);
		}

		@Override
		public final ListViewHolders$$TwoLineRadioMoreLinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// viewType is ignored, so every item uses this layout.
			return ListViewHolders$$TwoLineRadioMoreLinkViewHolder.create(parent.getContext(), parent);
		}

	}


}
