/*
 * Declares the binding contract for the screen where a Tempest station is chosen. It exposes the
 * toolbar, next button, station list and title views, and holds the DeviceSetupViewModel that the
 * implementing binding reads. The implementing class supplies the views once through this
 * constructor, and the model later through setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;
import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

public abstract class FragmentDevicesetupSelecttempestBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final DrareriaButton nextButton;

  @NonNull
  public final DrareriaRecyclerView selectTempestStationsRecyclerview;

  @NonNull
  public final TextView selectTempestTitleTextview;

  /**
   * Holds the model last passed to setViewModel. View updates and the next button click read it.
   */
  protected DeviceSetupViewModel mViewModel;

  protected FragmentDevicesetupSelecttempestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, DrareriaButton nextButton,
      DrareriaRecyclerView selectTempestStationsRecyclerview, TextView selectTempestTitleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.nextButton = nextButton;
    this.selectTempestStationsRecyclerview = selectTempestStationsRecyclerview;
    this.selectTempestTitleTextview = selectTempestTitleTextview;
  }

  public abstract void setViewModel(@Nullable DeviceSetupViewModel viewModel);
}
