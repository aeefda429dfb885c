/*
 * Wraps one data-bound future-event row in the in-card layout and provides a base adapter that
 * builds and fills these rows from an observable list. create inflates the row and stores its
 * binding on the holder, and bind sets the event and handlers on that binding. The adapter creates
 * every holder through create and binds each position from its inherited list and handlers.
 */
package com.drareria.iro.ui.dashboard.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderFutureEventincardBinding;
import com.drareria.iro.framework.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.framework.viewholders.BaseViewHolder;

public final class FutureEventInCardAdapter$$EventInCardViewHolder extends BaseViewHolder {
  /**
   * Null until create assigns it, so only holders returned by create can be bound.
   */
  public ViewholderFutureEventincardBinding binding;

  FutureEventInCardAdapter$$EventInCardViewHolder(View root) {
    super(root);
  }

  public static FutureEventInCardAdapter$$EventInCardViewHolder create(Context context,
      ViewGroup parent) {
    // Not attached to parent here: parent only provides layout params, and RecyclerView attaches
    // the view itself.
    ViewholderFutureEventincardBinding binding = ((ViewholderFutureEventincardBinding)DataBindingUtil.inflate(LayoutInflater.from(context), 2131427825, parent, false));
    FutureEventInCardAdapter$$EventInCardViewHolder viewHolder = new FutureEventInCardAdapter$$EventInCardViewHolder(binding.getRoot());
    viewHolder.binding = binding;
    return viewHolder;
  }

  @SuppressWarnings("unchecked")
  public void bind(final StateWithEvents.FutureEvent state, final StateWithEvents.Handlers handlers) {
    binding.setState(state);
    binding.setHandlers(handlers);
  }

  public abstract static class ObservableListAdapter<T extends StateWithEvents.FutureEvent>
      extends ObservableListRecyclerViewAdapter<T, StateWithEvents.Handlers, FutureEventInCardAdapter$$EventInCardViewHolder> {

    protected ObservableListAdapter(ObservableList<T> observableList,
        StateWithEvents.Handlers handlers) {
      super(observableList, handlers);
    }

    @Override
    public final FutureEventInCardAdapter$$EventInCardViewHolder onCreateViewHolder(ViewGroup parent,
        int viewType) {
      return FutureEventInCardAdapter$$EventInCardViewHolder.create(parent.getContext(), parent);
    }

    /**
     * Not final, so a subclass may bind differently; the in-card subclass keeps this version.
     */
    @Override
    public void onBindViewHolder(
        FutureEventInCardAdapter$$EventInCardViewHolder holder, int position) {
      holder.bind(list.get(position), handlers);
    }
  }
}
