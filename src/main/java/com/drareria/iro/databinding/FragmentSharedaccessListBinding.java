/*
 * Declares the views and view-model slot of the shared-access list screen's binding: a toolbar, a
 * floating add button and a pull-to-refresh container. setViewModel is abstract, and getViewModel
 * returns the protected mViewModel field as it stands.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel;

public abstract class FragmentSharedaccessListBinding extends ViewDataBinding {
  public final Toolbar actionbar;

  public final FloatingActionButton fabAddDevice;

  public final SwipeRefreshLayout swiperefresh;

  protected SharedAccessViewModel mViewModel;

  protected FragmentSharedaccessListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, FloatingActionButton fabAddDevice,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.fabAddDevice = fabAddDevice;
    this.swiperefresh = swiperefresh;
  }

  public abstract void setViewModel(SharedAccessViewModel viewModel);

    /**
     * Marked nullable because nothing in this class assigns mViewModel, so it stays null until it
     * is assigned elsewhere.
     */
    @Nullable
    public SharedAccessViewModel getViewModel() {
        return mViewModel;
    }
}
