/*
 * Holds the binding for the fixed add-quick-run row. create inflates its layout unattached to the
 * parent and keeps the binding. bind gives that binding a QuickRun state and the adapter's
 * handlers, which the layout uses for its actions.
 */
package com.drareria.iro.ui.remote.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderRemoteAddquickrunBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.remote.model.QuickRun;

public final class QuickRunAdapter$$AddQuickRunViewHolder extends BaseViewHolder {
  public ViewholderRemoteAddquickrunBinding binding;

  QuickRunAdapter$$AddQuickRunViewHolder(View itemView) {
    super(itemView);
  }

  public static QuickRunAdapter$$AddQuickRunViewHolder create(Context context, ViewGroup parent) {
    ViewholderRemoteAddquickrunBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427835, parent, false);
    QuickRunAdapter$$AddQuickRunViewHolder holder = new QuickRunAdapter$$AddQuickRunViewHolder(binding.getRoot());
    holder.binding = binding;
    return holder;
  }

  /**
   * The adapter passes null as the model for this row, so the layout receives only the handlers to
   * act on.
   */
  public void bind(QuickRun model, QuickRunAdapter.Handlers handlers) {
    binding.setState(model);
    binding.setHandlers(handlers);
  }
}
