/*
 * Row holder and base adapter for the Quick Run duration list. create inflates the
 * viewholder_quickrun_duration layout through data binding and keeps the binding on the holder.
 * The nested adapter builds holders with create and binds each one to the QuickRunZone at its
 * position plus the shared handlers.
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
import com.drareria.iro.databinding.ViewholderQuickrunDurationBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.quickrun.model.QuickRunZone;

public final class DurationAdapter$$DurationViewHolder extends BaseViewHolder {
  public ViewholderQuickrunDurationBinding binding;

  /**
   * Package-private, because create is the path that also sets binding, which bind relies on.
   */
  DurationAdapter$$DurationViewHolder(@NonNull View view) {
    super(view);
  }

  public static DurationAdapter$$DurationViewHolder create(Context context, ViewGroup viewGroup) {
    // attachToParent is false because RecyclerView adds the row to its parent itself.
    final ViewholderQuickrunDurationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_quickrun_duration, viewGroup, false);
    final DurationAdapter$$DurationViewHolder viewHolder = new DurationAdapter$$DurationViewHolder(binding.getRoot());
    viewHolder.binding = binding;
    return viewHolder;
  }

  /**
   * Subclasses that override this must call it, so that state and handlers still reach the layout.
   */
  @CallSuper
  public void bind(QuickRunZone item, DurationAdapter.Handlers handlers) {
    binding.setState(item);
    binding.setHandlers(handlers);
  }

  public static abstract class ObservableListAdapter extends ObservableListRecyclerViewAdapter<QuickRunZone, DurationAdapter.Handlers, DurationAdapter$$DurationViewHolder> {
    protected ObservableListAdapter(ObservableList<QuickRunZone> list,
        DurationAdapter.Handlers handlers) {
      super(list, handlers);
    }

    // Overrides of RecyclerView.Adapter

    @Override
    public final DurationAdapter$$DurationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      // Final, so subclasses can customize binding in onBindViewHolder but cannot change how rows
      // are inflated.
      return DurationAdapter$$DurationViewHolder.create(viewGroup.getContext(), viewGroup);
    }

    @Override
    public void onBindViewHolder(DurationAdapter$$DurationViewHolder viewHolder, int position) {
      viewHolder.bind((QuickRunZone) list.get(position), handlers);
    }

  }
}
