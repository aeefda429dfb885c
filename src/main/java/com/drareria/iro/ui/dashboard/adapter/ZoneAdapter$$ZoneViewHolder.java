/*
 * Creates list rows for zones by inflating a data-binding layout and handing each row its zone
 * state and click handlers through the binding. The nested adapter base fixes row creation to this
 * holder, so its subclasses only supply item counts and binding.
 */
package com.drareria.iro.ui.dashboard.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderZonelistZoneBinding;
import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.viewholders.BaseViewHolder;

public final class ZoneAdapter$$ZoneViewHolder extends BaseViewHolder {
  /**
   * Set only by create; the constructor leaves it null, so bind must run on a holder made by
   * create.
   */
  public ViewholderZonelistZoneBinding binding;

  ZoneAdapter$$ZoneViewHolder(View itemView) {
    super(itemView);
  }

  public static ZoneAdapter$$ZoneViewHolder create(Context context, ViewGroup parent) {
    // attachToRoot is false because the RecyclerView attaches the row view itself.
    ViewholderZonelistZoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427871, parent, false);
    ZoneAdapter$$ZoneViewHolder holder = new ZoneAdapter$$ZoneViewHolder(binding.getRoot());
    holder.binding = binding;
    return holder;
  }

  /**
   * Passes both objects to the binding, which refreshes the row's views from them.
   */
  public void bind(ZoneAdapter.Zone state, ZoneAdapter.Handlers handlers) {
    binding.setState(state);
    binding.setHandlers(handlers);
  }

  public abstract static class ObservableAdapter<StateType extends Observable> extends ObservableRecyclerViewAdapter<StateType, ZoneAdapter$$ZoneViewHolder> {
    protected ObservableAdapter(StateType state) {
      super(state);
    }

    @Override
    public final ZoneAdapter$$ZoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return ZoneAdapter$$ZoneViewHolder.create(parent.getContext(), parent);
    }
  }
}
