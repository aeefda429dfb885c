/*
 * Wraps the data-bound two-line radio row in a view holder. create inflates the layout, builds the
 * holder on its root and stores the binding; bind passes the row state and callbacks to that
 * binding. The nested ObservableAdapter is typed to Observable state and this holder, forwards its
 * state to ObservableRecyclerViewAdapter and makes each row through create.
 */
package com.drareria.iro.framework.recyclerview.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardTwolineradioBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;

/**
 * A two-line radio row.
 */
public class ListViewHolders$$TwoLineRadioViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
    /**
     * Assigned by create once the holder exists; bind reads it without checking.
     */
    public ViewholderWizardTwolineradioBinding binding;

    ListViewHolders$$TwoLineRadioViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
        binding.setState(rowState);
        binding.setHandlers(handler);
    }

    public static ListViewHolders$$TwoLineRadioViewHolder create(Context context, ViewGroup parent) {
        ViewholderWizardTwolineradioBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twolineradio, parent, false);
        ListViewHolders$$TwoLineRadioViewHolder holder = new ListViewHolders$$TwoLineRadioViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Creates the rows of an adapter over an observable state; subclasses bind them and count them.
     */
    public abstract static class ObservableAdapter<T> extends ObservableRecyclerViewAdapter<Observable, ListViewHolders$$TwoLineRadioViewHolder> {
        protected ObservableAdapter(Observable state) {
            // The state goes to the superclass unchanged.
            super(state);
        }

        @Override
        public final ListViewHolders$$TwoLineRadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Ignores viewType, so the list holds only this row kind.
            return create(parent.getContext(), parent);
        }
    }
}
