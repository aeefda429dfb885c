/*
 * Holds one data-bound zone-run row and provides a base RecyclerView adapter that creates these
 * rows. create inflates the row and keeps its binding, and bind sets a ZoneRun and the
 * RunViewZoneAdapter handlers on it. The nested adapter fixes only row creation and leaves binding
 * and item count to its subclass.
 */
package com.drareria.iro.ui.dashboard.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderRunviewZoneBinding;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.framework.viewholders.BaseViewHolder;

public final class RunViewZoneAdapter$$ZoneViewHolder extends BaseViewHolder {
  /**
   * Only create assigns this field, so a directly constructed holder has null here.
   */
  public ViewholderRunviewZoneBinding binding;

  RunViewZoneAdapter$$ZoneViewHolder(View root) {
    super(root);
  }

  public static RunViewZoneAdapter$$ZoneViewHolder create(Context context, ViewGroup parent) {
    ViewholderRunviewZoneBinding binding = ((ViewholderRunviewZoneBinding)DataBindingUtil.inflate(LayoutInflater.from(context), 2131427840, parent, false));
    RunViewZoneAdapter$$ZoneViewHolder viewHolder = new RunViewZoneAdapter$$ZoneViewHolder(binding.getRoot());
    viewHolder.binding = binding;
    return viewHolder;
  }

  @SuppressWarnings("unchecked")
  public void bind(final StateWithEvents.FutureEvent.ZoneRun state,
      final RunViewZoneAdapter.Handlers handlers) {
    binding.setState(state);
    binding.setHandlers(handlers);
  }

  /**
   * Abstract because RecyclerView.Adapter's onBindViewHolder and getItemCount are still
   * unimplemented at this level.
   */
  public abstract static class Adapter
      extends RecyclerView.Adapter<RunViewZoneAdapter$$ZoneViewHolder> {
    @Override
    public final RunViewZoneAdapter$$ZoneViewHolder onCreateViewHolder(ViewGroup parent,
        int viewType) {
      return RunViewZoneAdapter$$ZoneViewHolder.create(parent.getContext(), parent);
    }
  }
}
