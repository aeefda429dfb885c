/*
 * Declares the abstract binding for the wire-status purchase onboarding screen. The screen carries
 * two view models: one for the purchase step and one for the wider onboarding flow. The binding
 * exposes the toolbar, the card behind the buttons and the button row, all located by id, and
 * leaves both setters to the concrete subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel;

public abstract class FragmentControlleronboardingPurchasewirestatusBinding extends ViewDataBinding {
  protected PurchaseWireStatusViewModel mPurchaseWireStatusViewModel;

  protected ControllerOnboardingViewModel mViewModel;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final CardView buttonBackground;

  @NonNull
  public final LinearLayout buttons;

  protected FragmentControlleronboardingPurchasewirestatusBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Toolbar actionbar, CardView buttonBackground,
      LinearLayout buttons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.buttonBackground = buttonBackground;
    this.buttons = buttons;
  }

  /**
   * Implementations store the model, register it for change callbacks and schedule a rebind. Null
   * is accepted.
   */
  public abstract void setPurchaseWireStatusViewModel(
      @Nullable PurchaseWireStatusViewModel purchaseWireStatusViewModel);

  public abstract void setViewModel(@Nullable ControllerOnboardingViewModel viewModel);
}
