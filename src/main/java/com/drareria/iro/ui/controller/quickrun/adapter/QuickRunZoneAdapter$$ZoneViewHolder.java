/*
 * Row holder and base adapter for the Quick Run zone list. Holders come from create, which
 * inflates viewholder_quickrun_zone via data binding and stores the generated binding. The nested
 * adapter builds holders that way and, on bind, pushes the QuickRunZone at that position into the
 * layout along with the adapter's handlers.
 */
package com.drareria.iro.ui.controller.quickrun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderQuickrunZoneBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.quickrun.model.QuickRunZone;

public final class QuickRunZoneAdapter$$ZoneViewHolder extends BaseViewHolder {
  public ViewholderQuickrunZoneBinding binding;

  /**
   * Not public, so callers go through create, which fills binding before bind can use it.
   */
  QuickRunZoneAdapter$$ZoneViewHolder(@NonNull View view) {
    super(view);
  }

  public static QuickRunZoneAdapter$$ZoneViewHolder create(Context context, ViewGroup viewGroup) {
    // Inflated with attachToParent false, since RecyclerView attaches the row itself.
    final ViewholderQuickrunZoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_quickrun_zone, viewGroup, false);
    final QuickRunZoneAdapter$$ZoneViewHolder viewHolder = new QuickRunZoneAdapter$$ZoneViewHolder(binding.getRoot());
    viewHolder.binding = binding;
    return viewHolder;
  }

  /**
   * Overrides must call this, or a recycled row keeps the previous zone's state.
   */
  @CallSuper
  public void bind(QuickRunZone item, QuickRunZoneAdapter.Handlers handlers) {
    binding.setState(item);
    binding.setHandlers(handlers);
  }

  public static abstract class ObservableListAdapter extends ObservableListRecyclerViewAdapter<QuickRunZone, QuickRunZoneAdapter.Handlers, QuickRunZoneAdapter$$ZoneViewHolder> {
    protected ObservableListAdapter(ObservableList<QuickRunZone> list,
        QuickRunZoneAdapter.Handlers handlers) {
      super(list, handlers);
    }

    // Overrides of RecyclerView.Adapter

    @Override
    public final QuickRunZoneAdapter$$ZoneViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      return QuickRunZoneAdapter$$ZoneViewHolder.create(viewGroup.getContext(), viewGroup);
    }

    @Override
    public void onBindViewHolder(QuickRunZoneAdapter$$ZoneViewHolder viewHolder, int position) {
      // Each row takes the zone at its position and the same handlers object.
      viewHolder.bind((QuickRunZone) list.get(position), handlers);
    }

  }
}
