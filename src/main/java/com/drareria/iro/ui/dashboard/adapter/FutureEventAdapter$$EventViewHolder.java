/*
 * Wraps one data-bound future-event row and provides a base adapter that builds and fills such
 * rows from an observable list. create inflates the row and keeps its binding on the new holder,
 * and bind pushes an event and the handlers into that binding. The nested adapter always builds
 * holders through create, then binds each position from the list and handlers fields it inherits.
 */
package com.drareria.iro.ui.dashboard.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderFutureEventBinding;
import com.drareria.iro.framework.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.framework.viewholders.BaseViewHolder;

public final class FutureEventAdapter$$EventViewHolder extends BaseViewHolder {
  /**
   * Set by create just after construction, so it is null on a holder made with the constructor
   * alone, and bind must not be called on such a holder.
   */
  public ViewholderFutureEventBinding binding;

  FutureEventAdapter$$EventViewHolder(View root) {
    super(root);
  }

  public static FutureEventAdapter$$EventViewHolder create(Context context, ViewGroup parent) {
    // attachToParent is false: parent only supplies layout params, and RecyclerView adds the row
    // to itself.
    ViewholderFutureEventBinding binding = ((ViewholderFutureEventBinding)DataBindingUtil.inflate(LayoutInflater.from(context), 2131427824, parent, false));
    FutureEventAdapter$$EventViewHolder viewHolder = new FutureEventAdapter$$EventViewHolder(binding.getRoot());
    viewHolder.binding = binding;
    return viewHolder;
  }

  @SuppressWarnings("unchecked")
  public void bind(final StateWithEvents.FutureEvent state, final StateWithEvents.Handlers handlers) {
    binding.setState(state);
    binding.setHandlers(handlers);
  }

  public abstract static class ObservableListAdapter<T extends StateWithEvents.FutureEvent>
      extends ObservableListRecyclerViewAdapter<T, StateWithEvents.Handlers, FutureEventAdapter$$EventViewHolder> {

    protected ObservableListAdapter(ObservableList<T> observableList, StateWithEvents.Handlers handlers) {
      super(observableList, handlers);
    }

    /**
     * viewType is ignored, and final keeps this one row type for every subclass.
     */
    @Override
    public final FutureEventAdapter$$EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return FutureEventAdapter$$EventViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(FutureEventAdapter$$EventViewHolder holder, int position) {
      holder.bind(list.get(position), handlers);
    }
  }
}
