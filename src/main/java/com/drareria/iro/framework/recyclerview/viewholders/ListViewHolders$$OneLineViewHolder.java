/*
 * Wraps the data-bound one-line row layout in a view holder: create inflates it, builds the holder
 * on its root and keeps the binding, and bind hands the row state and callbacks to that binding.
 * Its nested Adapter builds all rows through create.
 */
package com.drareria.iro.framework.recyclerview.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardOnelineBinding;

/**
 * A one-line row.
 */
public class ListViewHolders$$OneLineViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
    /**
     * Assigned by create once the holder exists; bind uses it without a null check.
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

    public static ListViewHolders$$OneLineViewHolder create(Context context, ViewGroup parent) {
        ViewholderWizardOnelineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_oneline, parent, false);
        ListViewHolders$$OneLineViewHolder holder = new ListViewHolders$$OneLineViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Creates the rows; subclasses bind them and count them.
     */
    public abstract static class Adapter extends RecyclerView.Adapter<ListViewHolders$$OneLineViewHolder> {
        @Override
        public final ListViewHolders$$OneLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the parent's context, so the row inflates with the list's theme; viewType plays
            // no part.
            return create(parent.getContext(), parent);
        }
    }
}
