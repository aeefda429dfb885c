/*
 * Wraps the data-bound one-line radio row layout in a view holder. create inflates the layout,
 * builds the holder on its root and stores the binding; bind then sets the row state and callbacks
 * on that binding. The nested Adapter creates every row through create, whatever the view type.
 */
package com.drareria.iro.framework.recyclerview.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardOnelineradioBinding;

/**
 * A one-line radio row; pair it with radioGroupBehaviour so only one row is selected.
 */
public class ListViewHolders$$OneLineRadioViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
    public ViewholderWizardOnelineradioBinding binding;

    ListViewHolders$$OneLineRadioViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
        // State first, then handlers; each call replaces whatever a recycled holder carried from
        // its previous row.
        binding.setState(rowState);
        binding.setHandlers(handler);
    }

    public static ListViewHolders$$OneLineRadioViewHolder create(Context context, ViewGroup parent) {
        ViewholderWizardOnelineradioBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_onelineradio, parent, false);
        ListViewHolders$$OneLineRadioViewHolder holder = new ListViewHolders$$OneLineRadioViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Creates the rows; subclasses bind them and count them.
     */
    public abstract static class Adapter extends RecyclerView.Adapter<ListViewHolders$$OneLineRadioViewHolder> {
        @Override
        public final ListViewHolders$$OneLineRadioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored, so every row of this adapter is this one-line radio holder.
            return create(parent.getContext(), parent);
        }
    }
}
