/*
 * Wraps the data-bound three-line radio row with a more link in a view holder. Unlike the simpler
 * rows, bind takes a SubtextSelectableRow, whose getSubtext supplies the third line, and
 * RowCallbacksMoreLink handlers. create inflates the layout, wraps its root and stores the
 * binding; the nested ObservableAdapter passes its state to ObservableRecyclerViewAdapter and
 * creates every row through create.
 */
package com.drareria.iro.framework.recyclerview.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardThreelineradiomorelinkBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;

/**
 * A three-line radio row (name, description, subtext) with a more link.
 */
public class ListViewHolders$$ThreeLineRadioMoreLinkViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SubtextSelectableRow, ListViewHolders.RowCallbacksMoreLink> {
    /**
     * Set by create after construction; bind writes the state and handlers into it.
     */
    public ViewholderWizardThreelineradiomorelinkBinding binding;

    ListViewHolders$$ThreeLineRadioMoreLinkViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListViewHolders.SubtextSelectableRow rowState, ListViewHolders.RowCallbacksMoreLink handler) {
        binding.setState(rowState);
        binding.setHandlers(handler);
    }

    public static ListViewHolders$$ThreeLineRadioMoreLinkViewHolder create(Context context, ViewGroup parent) {
        ViewholderWizardThreelineradiomorelinkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_threelineradiomorelink, parent, false);
        ListViewHolders$$ThreeLineRadioMoreLinkViewHolder holder = new ListViewHolders$$ThreeLineRadioMoreLinkViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Creates the rows of an adapter over an observable state; subclasses bind them and count them.
     */
    public abstract static class ObservableAdapter<T> extends ObservableRecyclerViewAdapter {
        /**
         * The observable state goes to the superclass unchanged; this class keeps no field of its
         * own for it.
         */
        protected ObservableAdapter(Observable state) {
            super(state);
        }

        @Override
        public final ListViewHolders$$ThreeLineRadioMoreLinkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every view type yields this holder.
            return create(parent.getContext(), parent);
        }
    }
}
