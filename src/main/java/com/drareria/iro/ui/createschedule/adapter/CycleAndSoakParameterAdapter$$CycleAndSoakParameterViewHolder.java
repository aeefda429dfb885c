/*
 * Holds one cycle-and-soak parameter row. create inflates its data-binding layout and keeps the
 * binding. bind gives the layout one State, which pairs a parameter with its duration. The nested
 * Adapter fixes how holders are created, so subclasses only supply the bind step and the item
 * count.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderCreatescheduleCycleandsoakparameterBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;

public final class CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder extends BaseViewHolder {
  public ViewholderCreatescheduleCycleandsoakparameterBinding binding;

  CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder(View v) {
    super(v);
  }

  public static CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder create(Context context,
      ViewGroup parent) {
    ViewholderCreatescheduleCycleandsoakparameterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427809, parent, false);
    CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder viewHolder = new CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder(binding.getRoot());
    // The constructor leaves binding unset, so bind only works on holders made through create.
    viewHolder.binding = binding;
    return viewHolder;
  }

  public void bind(CycleAndSoakParameterAdapter.State state) {
    // Only the state is bound; this row takes no handlers.
    binding.setState(state);
  }

  /**
   * onCreateViewHolder is final and ignores viewType, so every row of a subclass uses this layout.
   */
  public abstract static class Adapter extends RecyclerView.Adapter<CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder> {
    @Override
    public final CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder onCreateViewHolder(
        ViewGroup parent, int viewType) {
      return CycleAndSoakParameterAdapter$$CycleAndSoakParameterViewHolder.create(parent.getContext(), parent);
    }
  }
}
