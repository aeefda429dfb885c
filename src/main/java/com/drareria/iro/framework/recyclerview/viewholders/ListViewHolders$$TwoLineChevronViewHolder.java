/*
 * Wraps the data-bound two-line chevron row in a view holder. create inflates the layout, wraps
 * the root and keeps the binding; bind passes the row state and callbacks to it. The nested
 * ObservableAdapter hands its observable state to ObservableRecyclerViewAdapter and builds every
 * row through create.
 */
package com.drareria.iro.framework.recyclerview.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardTwolinechevronBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;

/**
 * A two-line row leading on (chevron).
 */
public class ListViewHolders$$TwoLineChevronViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
    /**
     * Assigned by create just after construction; a holder made only through the constructor has
     * it null.
     */
    public ViewholderWizardTwolinechevronBinding binding;

    ListViewHolders$$TwoLineChevronViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
        // A recycled holder gets the new row's state and callbacks here, replacing the previous
        // row's.
        binding.setState(rowState);
        binding.setHandlers(handler);
    }

    public static ListViewHolders$$TwoLineChevronViewHolder create(Context context, ViewGroup parent) {
        ViewholderWizardTwolinechevronBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twolinechevron, parent, false);
        ListViewHolders$$TwoLineChevronViewHolder holder = new ListViewHolders$$TwoLineChevronViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Creates the rows of an adapter over an observable state; subclasses bind them and count them.
     */
    public abstract static class ObservableAdapter<T> extends ObservableRecyclerViewAdapter {
        protected ObservableAdapter(Observable state) {
            // The state is passed on unchanged; this adapter keeps no reference of its own.
            super(state);
        }

        @Override
        public final ListViewHolders$$TwoLineChevronViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored, so this adapter shows only two-line chevron rows.
            return create(parent.getContext(), parent);
        }
    }
}
