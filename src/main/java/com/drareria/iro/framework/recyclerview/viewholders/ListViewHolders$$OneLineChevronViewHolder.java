/*
 * Wraps the data-bound one-line chevron row layout in a view holder: create inflates it, wraps the
 * root and stores the binding, and bind passes the row state and callbacks to that binding.
 */
package com.drareria.iro.framework.recyclerview.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardOnelinechevronBinding;

/**
 * A one-line row leading on (chevron).
 */
public class ListViewHolders$$OneLineChevronViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
    /**
     * Filled in by create after the constructor runs; bind depends on it being set.
     */
    public ViewholderWizardOnelinechevronBinding binding;

    ListViewHolders$$OneLineChevronViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
        binding.setState(rowState);
        binding.setHandlers(handler);
    }

    public static ListViewHolders$$OneLineChevronViewHolder create(Context context, ViewGroup parent) {
        // Inflated with attachToParent false, since RecyclerView attaches item views itself.
        ViewholderWizardOnelinechevronBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_onelinechevron, parent, false);
        ListViewHolders$$OneLineChevronViewHolder holder = new ListViewHolders$$OneLineChevronViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
