/*
 * Holds the binding for one quick-run row. create inflates the layout unattached to the parent and
 * stores the binding. bind then sets the run as state together with the handlers that the row's
 * actions are wired to.
 */
package com.drareria.iro.ui.remote.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderRemoteQuickrunBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.remote.model.QuickRun;

public final class QuickRunAdapter$$QuickRunViewHolder extends BaseViewHolder {
  public ViewholderRemoteQuickrunBinding binding;

  QuickRunAdapter$$QuickRunViewHolder(View itemView) {
    super(itemView);
  }

  public static QuickRunAdapter$$QuickRunViewHolder create(Context context, ViewGroup parent) {
    ViewholderRemoteQuickrunBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427838, parent, false);
    QuickRunAdapter$$QuickRunViewHolder holder = new QuickRunAdapter$$QuickRunViewHolder(binding.getRoot());
    holder.binding = binding;
    return holder;
  }

  /**
   * model is the quick run at adapter position minus two, and handlers is the view model itself.
   */
  public void bind(QuickRun model, QuickRunAdapter.Handlers handlers) {
    binding.setState(model);
    binding.setHandlers(handlers);
  }
}
