/*
 * Declares the abstract binding for the device-name onboarding screen. It exposes the toolbar and
 * the card view located in the layout, and it holds the view model that a concrete subclass binds
 * to the remaining views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerNameViewModel;

public abstract class FragmentControlleronboardingNameBinding extends ViewDataBinding {
  protected ControllerNameViewModel mViewModel;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final CardView buttons;

  protected FragmentControlleronboardingNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, CardView buttons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.buttons = buttons;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind. Null is accepted, and the
   * bound views then fall back to their defaults.
   */
  public abstract void setViewModel(@Nullable ControllerNameViewModel viewModel);
}
