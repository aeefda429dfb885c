/*
 * Wraps the data-bound two-line switch row in a view holder: create inflates the layout, builds
 * the holder from its root and stores the binding, and bind gives that binding the row state and
 * the callbacks.
 */
package com.drareria.iro.framework.recyclerview.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardTwolineexpandedswitchBinding;

/**
 * A two-line row with a switch.
 */
public class ListViewHolders$$TwoLineExpandedSwitchViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
    /**
     * Set by create, not the constructor; bind needs it.
     */
    public ViewholderWizardTwolineexpandedswitchBinding binding;

    ListViewHolders$$TwoLineExpandedSwitchViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
        // Replaces whatever state and callbacks a recycled holder held.
        binding.setState(rowState);
        binding.setHandlers(handler);
    }

    public static ListViewHolders$$TwoLineExpandedSwitchViewHolder create(Context context, ViewGroup parent) {
        // Inflates against parent for layout params but leaves attaching to RecyclerView.
        ViewholderWizardTwolineexpandedswitchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twolineexpandedswitch, parent, false);
        ListViewHolders$$TwoLineExpandedSwitchViewHolder holder = new ListViewHolders$$TwoLineExpandedSwitchViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
