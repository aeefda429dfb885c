/*
 * Abstract data-binding base for the dashboard's global overlay layout. It exposes a
 * DrareriaToolbar to callers and holds three protected view-model fields: quick-run, remote and
 * dashboard. Each field has an abstract setter, so a subclass decides which models are observed
 * and how they reach the views. The constructor forwards the binding component, root and
 * observed-slot count, then stores the toolbar.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.framework.views.DrareriaToolbar;
import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

public abstract class FragmentDashboardGlobaloverlayBinding extends ViewDataBinding {
  public final DrareriaToolbar remoteQuickrunsheetToolbar;

  protected QuickRunViewModel mQuickRunViewModel;

  protected RemoteViewModel mRemoteViewModel;

  protected DashboardViewModel mViewModel;

  protected FragmentDashboardGlobaloverlayBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, DrareriaToolbar remoteQuickrunsheetToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteQuickrunsheetToolbar = remoteQuickrunsheetToolbar;
  }

  public abstract void setQuickRunViewModel(QuickRunViewModel quickRunViewModel);

  public abstract void setRemoteViewModel(RemoteViewModel remoteViewModel);

  public abstract void setViewModel(DashboardViewModel viewModel);
}
