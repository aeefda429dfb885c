/*
 * Builds the row view holder for the cycle-and-soak list from a data-binding layout, and supplies
 * an abstract adapter base that always creates its rows through it. create inflates the binding,
 * wraps its root view and stores the binding on the holder; bind then passes one adapter row State
 * to the layout.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderCreatescheduleCycleandsoakparameterBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;

public final class CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder extends BaseViewHolder
{
    /**
     * Set only by create, so a holder built directly through the constructor has a null binding
     * and cannot be bound.
     */
    public ViewholderCreatescheduleCycleandsoakparameterBinding binding;

    CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder(View view) { super(view); }

    public static CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder create(Context ctx, ViewGroup parent)
    {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        ViewholderCreatescheduleCycleandsoakparameterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.viewholder_createschedule_cycleandsoakparameter, parent, false);

        CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder vh = new CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder(binding.getRoot());
        vh.binding = binding;

        return vh;
    }

    public void bind(CycleAndSoakParameterAdapter.State state) { binding.setState(state); }

    public abstract static class ObservableAdapter extends ObservableRecyclerViewAdapter
    {
        protected ObservableAdapter(Observable state) { super(state); }

        @NonNull @Override
        public final CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return create(parent.getContext(), parent); }
    }
}
