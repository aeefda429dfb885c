/*
 * Declares the abstract binding for the share-access onboarding screen. It holds two view models:
 * a share model set through setViewModel and the wider onboarding model set through
 * setControllerOnboardingViewModel. It also exposes the toolbar, the button card and the editText
 * view found in the layout. A concrete subclass implements both setters and decides which views
 * each model drives.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaEditTextWithChips;
import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingShareViewModel;
import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel;

public abstract class FragmentControlleronboardingShareaccessBinding extends ViewDataBinding {
  protected ControllerOnboardingViewModel mControllerOnboardingViewModel;

  protected ControllerOnboardingShareViewModel mViewModel;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final CardView buttons;

  @NonNull
  public final DrareriaEditTextWithChips editText;

  /**
   * The subclass passes in views it has already located, and the final fields keep them fixed for
   * the binding's lifetime.
   */
  protected FragmentControlleronboardingShareaccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, CardView buttons, DrareriaEditTextWithChips editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.buttons = buttons;
    this.editText = editText;
  }

  public abstract void setViewModel(@Nullable ControllerOnboardingShareViewModel viewModel);

  public abstract void setControllerOnboardingViewModel(
      @Nullable ControllerOnboardingViewModel controllerOnboardingViewModel);
}
