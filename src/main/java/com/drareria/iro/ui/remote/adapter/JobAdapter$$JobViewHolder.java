/*
 * Holds one inflated remote-job row binding and supplies a generic list adapter base that makes
 * these holders and binds each job taken from an observable list. create inflates the layout
 * without attaching it to the parent, wraps its root view and stores the binding. bind then hands
 * a RemoteJob to that binding as its state. onCreateViewHolder is final, so subclasses supply only
 * the list and every row uses this holder.
 */
package com.drareria.iro.ui.remote.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderRemoteJobBinding;
import com.drareria.iro.framework.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.remote.model.RemoteJob;

public final class JobAdapter$$JobViewHolder extends BaseViewHolder {
  /**
   * Assigned only in create, so a holder built through the constructor alone has no binding and
   * must not be bound.
   */
  public ViewholderRemoteJobBinding binding;

  JobAdapter$$JobViewHolder(View itemView) {
    super(itemView);
  }

  public static JobAdapter$$JobViewHolder create(Context context, ViewGroup parent) {
    ViewholderRemoteJobBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427836, parent, false);
    JobAdapter$$JobViewHolder holder = new JobAdapter$$JobViewHolder(binding.getRoot());
    holder.binding = binding;
    return holder;
  }

  public void bind(RemoteJob model) {
    binding.setState(model);
  }

  public static abstract class ObservableListAdapter<T extends RemoteJob> extends ObservableListRecyclerViewAdapter<T, Object, JobAdapter$$JobViewHolder> {
    protected ObservableListAdapter(ObservableList<T> list) {
      super(list);
    }

    @Override
    public final JobAdapter$$JobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return JobAdapter$$JobViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(JobAdapter$$JobViewHolder holder, int position) {
      holder.bind(list.get(position));
    }
  }
}
