/*
 * Abstract data-binding base for the dashboard's "more" layout. It exposes a support Toolbar to
 * callers and holds six protected view-model fields: controller state, location, remote,
 * controller switching, the dashboard itself and weather. Each field has a matching abstract
 * setter, so a subclass decides which models are observed and how their values reach the views.
 * The constructor forwards the binding component, root view and observed-slot count to
 * ViewDataBinding and stores the toolbar; it assigns none of the models.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

public abstract class FragmentDashboardMoreBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  protected ControllerStateViewModel mControllerStateViewModel;

  protected LocationViewModel mLocationViewModel;

  protected RemoteViewModel mRemoteViewModel;

  protected SwitchControllersViewModel mSwitchControllersViewModel;

  protected DashboardViewModel mViewModel;

  protected WeatherViewModel mWeatherViewModel;

  protected FragmentDashboardMoreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setControllerStateViewModel(
      ControllerStateViewModel controllerStateViewModel);

  public abstract void setLocationViewModel(LocationViewModel locationViewModel);

  public abstract void setRemoteViewModel(RemoteViewModel remoteViewModel);

  public abstract void setSwitchControllersViewModel(
      SwitchControllersViewModel switchControllersViewModel);

  public abstract void setViewModel(DashboardViewModel viewModel);

  public abstract void setWeatherViewModel(WeatherViewModel weatherViewModel);
}
