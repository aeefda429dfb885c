/*
 * Wraps the data-bound one-line check box row layout in a view holder: create inflates the layout,
 * builds the holder around its root and keeps the binding, and bind later hands the row state and
 * callbacks to that binding. The nested Adapter makes every row through create.
 */
package com.drareria.iro.framework.recyclerview.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardOnelinecheckBinding;

/**
 * A one-line check box row.
 */
public class ListViewHolders$$OneLineCheckViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
    /**
     * Set by create right after construction; bind reads it, so a holder made any other way has
     * none.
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

    public static ListViewHolders$$OneLineCheckViewHolder create(Context context, ViewGroup parent) {
        // Not attached to parent, because RecyclerView adds item views itself, while parent still
        // supplies the layout params.
        ViewholderWizardOnelinecheckBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_onelinecheck, parent, false);
        ListViewHolders$$OneLineCheckViewHolder holder = new ListViewHolders$$OneLineCheckViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Creates the rows; subclasses bind them and count them.
     */
    public abstract static class Adapter extends RecyclerView.Adapter<ListViewHolders$$OneLineCheckViewHolder> {
        @Override
        public final ListViewHolders$$OneLineCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return create(parent.getContext(), parent);
        }
    }
}
