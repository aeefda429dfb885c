/*
 * Wraps the data-bound two-line radio row with a long description in a view holder. create
 * inflates the layout, wraps its root and keeps the binding, and bind then sets the row state and
 * callbacks on it. The nested abstract Adapter makes every row through create.
 */
package com.drareria.iro.framework.recyclerview.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWizardTwolineradiolongsubtextBinding;

/**
 * A two-line radio row with a long description.
 */
public class ListViewHolders$$TwoLineRadioLongSubTextViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
    /**
     * Set by create right after the constructor; bind uses it directly.
     */
    public ViewholderWizardTwolineradiolongsubtextBinding binding;

    ListViewHolders$$TwoLineRadioLongSubTextViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ListViewHolders.SelectableRow rowState, ListViewHolders.RowCallbacks handler) {
        binding.setState(rowState);
        binding.setHandlers(handler);
    }

    public static ListViewHolders$$TwoLineRadioLongSubTextViewHolder create(Context context, ViewGroup parent) {
        // Inflated against parent so layout params resolve, without attaching; RecyclerView adds
        // the view itself.
        ViewholderWizardTwolineradiolongsubtextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_wizard_twolineradiolongsubtext, parent, false);
        ListViewHolders$$TwoLineRadioLongSubTextViewHolder holder = new ListViewHolders$$TwoLineRadioLongSubTextViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Creates the rows; subclasses bind them and count them.
     */
    public abstract static class Adapter extends RecyclerView.Adapter<ListViewHolders$$TwoLineRadioLongSubTextViewHolder> {
        @Override
        public final ListViewHolders$$TwoLineRadioLongSubTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Final and type-blind: viewType is ignored, so subclasses cannot make other row
            // kinds.
            return create(parent.getContext(), parent);
        }
    }
}
