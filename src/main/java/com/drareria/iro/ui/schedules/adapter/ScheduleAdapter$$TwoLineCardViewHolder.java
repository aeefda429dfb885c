/*
 * Builds two-line card rows for schedule lists. The holder inflates the card layout and binds a
 * selectable row plus its callbacks to it. The nested abstract adapter connects that holder to an
 * observable list, so subclasses such as ScheduleAdapter supply only the list and the callbacks.
 */
package com.drareria.iro.ui.schedules.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDashboardTwolinecardBinding;
import com.drareria.iro.framework.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.views.ListViewHolders;

public final class ScheduleAdapter$$TwoLineCardViewHolder extends ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks> {
  ScheduleAdapter$$TwoLineCardViewHolder(View itemView) {
    super(itemView);
  }

  public static ScheduleAdapter$$TwoLineCardViewHolder create(Context context, ViewGroup parent) {
    ViewholderDashboardTwolinecardBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_dashboard_twolinecard, parent, false);
    // The binding is attached after construction, so holders must be made through create for bind
    // to work.
    ScheduleAdapter$$TwoLineCardViewHolder holder = new ScheduleAdapter$$TwoLineCardViewHolder(binding.getRoot());
    holder.binding = binding;
    return holder;
  }

  @Override
  public void bind(ListViewHolders.SelectableRow bind, ListViewHolders.RowCallbacks handlers) {
    binding.setState(bind);
    binding.setHandlers(handlers);
  }

  public ViewholderDashboardTwolinecardBinding binding;

  public static abstract class ObservableListAdapter<T extends ListViewHolders.SelectableRow> extends ObservableListRecyclerViewAdapter<T, ListViewHolders.RowCallbacks, ScheduleAdapter$$TwoLineCardViewHolder> {
    protected ObservableListAdapter(ObservableList<T> list, ListViewHolders.RowCallbacks handlers) {
      super(list, handlers);
    }

    @Override
    public final ScheduleAdapter$$TwoLineCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return ScheduleAdapter$$TwoLineCardViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(ScheduleAdapter$$TwoLineCardViewHolder holder, int position) {
      // Each position gets the element at that index of the inherited list, and all rows share one
      // handlers object.
      holder.bind(list.get(position), handlers);
    }
  }
}
