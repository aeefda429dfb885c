/*
 * Declares the binding contract for the future-events layout: a protected view-model slot shared
 * with implementations and an abstract setter they must provide, with the local field count passed
 * straight to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.dashboard.viewmodel.FutureEventsViewModel;

public abstract class SnippetDashboardFutureEventsBinding extends ViewDataBinding {
  // variables
  protected FutureEventsViewModel mViewModel;

  protected SnippetDashboardFutureEventsBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  public abstract void setViewModel(FutureEventsViewModel viewModel);
}
