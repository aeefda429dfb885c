/*
 * Wraps the data-bound two-line row with an optional tag in a view holder: create inflates it,
 * wraps the root and keeps the binding, and bind passes the row state and callbacks to it.
 */
package com.drareria.iro.framework.recyclerview.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardTwolineoptionaltagBinding;

/**
 * A two-line row with a tag shown when the row has one.
 */
public class ListViewHolders$$TwoLineOptionalTagViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
    /**
     * create fills it after construction; bind reads it.
     */
    public ViewholderWizardTwolineoptionaltagBinding binding;

    ListViewHolders$$TwoLineOptionalTagViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
        // Each call overwrites the state and callbacks left by the row this holder last showed.
        binding.setState(rowState);
        binding.setHandlers(handler);
    }

    public static ListViewHolders$$TwoLineOptionalTagViewHolder create(Context context, ViewGroup parent) {
        // parent gives layout params; attachToParent false leaves adding the view to RecyclerView.
        ViewholderWizardTwolineoptionaltagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twolineoptionaltag, parent, false);
        ListViewHolders$$TwoLineOptionalTagViewHolder holder = new ListViewHolders$$TwoLineOptionalTagViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
