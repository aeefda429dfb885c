/*
 * Declares the views and view-model slot of the share-access overview screen's binding, and leaves
 * setViewModel for the concrete class to supply. The three view fields are fixed at construction
 * and cannot be reassigned afterwards.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drareria.iro.ui.controller.shareaccess.viewmodel.ShareAccessViewModel;

public abstract class FragmentShareaccessOverviewBinding extends ViewDataBinding {
  public final Toolbar actionbar;

  public final SnippetShareaccessActionsBinding shareaccessActions;

  public final SwipeRefreshLayout swiperefresh;

  /**
   * Kept protected so the concrete binding can read it when it refreshes the views; in the code
   * shown it is only assigned in setViewModel.
   */
  protected ShareAccessViewModel mViewModel;

  protected FragmentShareaccessOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, SnippetShareaccessActionsBinding shareaccessActions,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.shareaccessActions = shareaccessActions;
    this.swiperefresh = swiperefresh;
  }

  public abstract void setViewModel(ShareAccessViewModel viewModel);
}
