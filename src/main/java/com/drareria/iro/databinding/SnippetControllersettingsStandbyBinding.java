/*
 * Declares a settings row layout with a title, a summary and a frame holding a standby switch, all
 * public fields. The layout is bound to one controller settings view model, which the subclass
 * supplies through setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel;

public abstract class SnippetControllersettingsStandbyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout standbySwitch;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Null until a view model is passed to setViewModel, which may itself pass null.
   */
  protected ControllerSettingsViewModel mViewModel;

  protected SnippetControllersettingsStandbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout standbySwitch, TextView summary, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standbySwitch = standbySwitch;
    this.summary = summary;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ControllerSettingsViewModel viewModel);
}
