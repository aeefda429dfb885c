/*
 * Wraps the data-bound two-line row layout in a view holder. create inflates it, builds the holder
 * from its root and stores the binding; bind then sets the row state and callbacks on that
 * binding. The nested ObservableAdapter, unlike the radio one, takes no type parameter; it
 * forwards its state to ObservableRecyclerViewAdapter and makes every row through create.
 */
package com.drareria.iro.framework.recyclerview.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardTwolineBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;

/**
 * A two-line row: name and description.
 */
public class ListViewHolders$$TwoLineViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
    /**
     * Left null by the constructor and set by create; bind relies on it.
     */
    public ViewholderWizardTwolineBinding binding;

    ListViewHolders$$TwoLineViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
        // Replaces any state and callbacks the recycled holder had.
        binding.setState(rowState);
        binding.setHandlers(handler);
    }

    public static ListViewHolders$$TwoLineViewHolder create(Context context, ViewGroup parent) {
        ViewholderWizardTwolineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twoline, parent, false);
        ListViewHolders$$TwoLineViewHolder holder = new ListViewHolders$$TwoLineViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Creates the rows of an adapter over an observable state; subclasses bind them and count them.
     */
    public abstract static class ObservableAdapter extends ObservableRecyclerViewAdapter<Observable, ListViewHolders$$TwoLineViewHolder> {
        protected ObservableAdapter(Observable state) {
            // Passes the state on unchanged.
            super(state);
        }

        @Override
        public final ListViewHolders$$TwoLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // One row kind only: viewType is ignored.
            return create(parent.getContext(), parent);
        }
    }
}
