/*
 * Declares the views of a settings screen (a toolbar, a remove button and a title text) plus the
 * TempestWeatherViewModel field. setViewModel is left abstract, so the implementing class
 * registers and stores the model.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.tempestweather.viewmodel.TempestWeatherViewModel;

public abstract class FragmentTempestweatherSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final TextView removeTempestButton;

  @NonNull
  public final TextView tempestSettingsTitleTextview;

  /**
   * Assigned by the subclass's setViewModel. It is read both when the busy overlay is rebound and
   * when the remove button is clicked.
   */
  @Bindable
  protected TempestWeatherViewModel mViewModel;

  protected FragmentTempestweatherSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, TextView removeTempestButton,
      TextView tempestSettingsTitleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.removeTempestButton = removeTempestButton;
    this.tempestSettingsTitleTextview = tempestSettingsTitleTextview;
  }

  public abstract void setViewModel(@Nullable TempestWeatherViewModel viewModel);
}
