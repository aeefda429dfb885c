/*
 * Base for the notifications layout. It holds the toolbar and two observable view model slots, one
 * for notification settings and one for feature flags, each set through its own abstract setter.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel;

public abstract class SnippetNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @Bindable
  protected NotificationSettingsViewModel mViewModel;

  @Bindable
  protected FeatureFlagViewModel mFeatureFlagViewModel;

  /**
   * The toolbar is stored once here; both view model fields stay null until their setters run.
   */
  protected SnippetNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
  }

  public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

  public abstract void setFeatureFlagViewModel(@Nullable FeatureFlagViewModel featureFlagViewModel);
}
