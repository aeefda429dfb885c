/*
 * Wraps the data-bound two-line check box row in a view holder: create inflates the layout, builds
 * the holder on its root and records the binding, and bind then sets the row's state and callbacks
 * on it.
 */
package com.drareria.iro.framework.recyclerview.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardTwolinecheckBinding;

/**
 * A two-line check box row.
 */
public class ListViewHolders$$TwoLineCheckViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
    /**
     * Null until create assigns it; bind relies on it.
     */
    public ViewholderWizardTwolinecheckBinding binding;

    ListViewHolders$$TwoLineCheckViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
        binding.setState(rowState);
        binding.setHandlers(handler);
    }

    public static ListViewHolders$$TwoLineCheckViewHolder create(Context context, ViewGroup parent) {
        // attachToParent is false because RecyclerView adds and removes item views itself.
        ViewholderWizardTwolinecheckBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twolinecheck, parent, false);
        ListViewHolders$$TwoLineCheckViewHolder holder = new ListViewHolders$$TwoLineCheckViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
