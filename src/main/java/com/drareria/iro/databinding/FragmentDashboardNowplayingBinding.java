/*
 * Abstract data-binding base for the dashboard's now-playing layout. It exposes a FrameLayout to
 * callers and holds protected RemoteViewModel and DashboardViewModel fields, each with an abstract
 * setter for a subclass. The constructor forwards the binding component, root and slot count, then
 * stores the frame.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

public abstract class FragmentDashboardNowplayingBinding extends ViewDataBinding {
  public final FrameLayout nowPlayingImage;

  protected RemoteViewModel mRemoteViewModel;

  protected DashboardViewModel mViewModel;

  protected FragmentDashboardNowplayingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout nowPlayingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nowPlayingImage = nowPlayingImage;
  }

  public abstract void setRemoteViewModel(RemoteViewModel remoteViewModel);

  public abstract void setViewModel(DashboardViewModel viewModel);
}
