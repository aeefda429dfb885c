/*
 * Holds one data-bound controller-switching row. create inflates the row and stores its binding,
 * and bind sets a LocationViewModel and the SwitchControllersHandlers on it, which
 * SwitchControllersAdapter does for each position.
 */
package com.drareria.iro.ui.dashboard.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderSwitchControllerBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.dashboard.handlers.SwitchControllersHandlers;
import com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel;

public final class SwitchControllersAdapter$$ControllerViewHolder extends BaseViewHolder {
  /**
   * Assigned by create after construction, so bind on a holder built any other way would hit a
   * null binding.
   */
  public ViewholderSwitchControllerBinding binding;

  SwitchControllersAdapter$$ControllerViewHolder(View root) {
    super(root);
  }

  public static SwitchControllersAdapter$$ControllerViewHolder create(Context context,
      ViewGroup parent) {
    // parent gives layout params only; RecyclerView attaches the view itself.
    ViewholderSwitchControllerBinding binding = ((ViewholderSwitchControllerBinding)DataBindingUtil.inflate(LayoutInflater.from(context), 2131427843, parent, false));
    SwitchControllersAdapter$$ControllerViewHolder viewHolder = new SwitchControllersAdapter$$ControllerViewHolder(binding.getRoot());
    viewHolder.binding = binding;
    return viewHolder;
  }

  @SuppressWarnings("unchecked")
  public void bind(final LocationViewModel state, final SwitchControllersHandlers handlers) {
    binding.setState(state);
    binding.setHandlers(handlers);
  }
}
