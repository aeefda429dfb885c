/*
 * Declares the binding contract for the notification layout: implementations receive a
 * NotificationViewModel through the abstract setter and keep it in the protected field, and the
 * local field count goes straight to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel;

public abstract class SnippetDashboardNotificationBinding extends ViewDataBinding {
  // variables
  protected NotificationViewModel mViewModel;

  protected SnippetDashboardNotificationBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setViewModel(NotificationViewModel viewModel);
}
