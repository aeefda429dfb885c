/*
 * Abstract base for the weather-thresholds devices screen binding. It exposes the toolbar, device
 * list and swipe-refresh views as final fields set once in the constructor. It also keeps a
 * WeatherThresholdsDevicesViewModel, which an implementing class stores through setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel;

public abstract class FragmentEdithomeWeatherthresholdsdevicesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar actionbar;
  @NonNull
  public final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView devicesRecyclerview;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh;

  protected FragmentEdithomeWeatherthresholdsdevicesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.Toolbar actionbar,
        com.drareria.iro.framework.recyclerview.DrareriaRecyclerView devicesRecyclerview,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.devicesRecyclerview = devicesRecyclerview;
    this.swiperefresh = swiperefresh;
  }

  /**
   * Filled by the implementing class's setViewModel. getViewModel returns null until then, so
   * callers must handle the unbound case.
   */
  protected WeatherThresholdsDevicesViewModel mViewModel;

  public abstract void setViewModel(@Nullable WeatherThresholdsDevicesViewModel viewModel);

    @Nullable
    public WeatherThresholdsDevicesViewModel getViewModel() {
        return mViewModel;
    }
}
