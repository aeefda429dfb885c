/*
 * Abstract binding for the activation-code entry screen. It exposes its toolbar, a PIN entry
 * field, a ConstraintLayout Group and ten text views as public final fields, and keeps a
 * DeviceSetupViewModel that the subclass applies. Code holding this binding can reach those views
 * directly without looking them up by id.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

public abstract class FragmentDevicesetupEntertempestactivationcodeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final TextView alreadyIntegratedTitleTextview;

  @NonNull
  public final TextView dontHaveTempestTitleTextview;

  @NonNull
  public final PinEntryEditText enterActivationCodePinEntry;

  @NonNull
  public final TextView enterActivationCodeSubTitleTextview;

  @NonNull
  public final TextView enterActivationCodeTitleTextview;

  @NonNull
  public final TextView haveATempestButNoCodeTitleTextview;

  /**
   * A ConstraintLayout Group, which controls the visibility of its referenced views together.
   */
  @NonNull
  public final Group inappPurchaseGroup;

  /**
   * One of the ten text views the binding exposes for direct access.
   */
  @NonNull
  public final TextView invalidCodeLabelTextview;

  @NonNull
  public final TextView purchaseIntegrationTitleTextview;

  @NonNull
  public final TextView restorePurchaseTitleTextview;

  @NonNull
  public final TextView shopForTempestTitleTextview;

  @NonNull
  public final TextView whatsThisTitleTextview;

  /**
   * Holds the view model most recently given to setViewModel; it may be null.
   */
  protected DeviceSetupViewModel mViewModel;

  /**
   * Each view found by the concrete subclass is passed in here and stored unchanged in the field
   * of the same name.
   */
  protected FragmentDevicesetupEntertempestactivationcodeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Toolbar actionbar, TextView alreadyIntegratedTitleTextview,
      TextView dontHaveTempestTitleTextview, PinEntryEditText enterActivationCodePinEntry,
      TextView enterActivationCodeSubTitleTextview, TextView enterActivationCodeTitleTextview,
      TextView haveATempestButNoCodeTitleTextview, Group inappPurchaseGroup,
      TextView invalidCodeLabelTextview, TextView purchaseIntegrationTitleTextview,
      TextView restorePurchaseTitleTextview, TextView shopForTempestTitleTextview,
      TextView whatsThisTitleTextview) {
    // _localFieldCount is the number of observable local fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.alreadyIntegratedTitleTextview = alreadyIntegratedTitleTextview;
    this.dontHaveTempestTitleTextview = dontHaveTempestTitleTextview;
    this.enterActivationCodePinEntry = enterActivationCodePinEntry;
    this.enterActivationCodeSubTitleTextview = enterActivationCodeSubTitleTextview;
    this.enterActivationCodeTitleTextview = enterActivationCodeTitleTextview;
    this.haveATempestButNoCodeTitleTextview = haveATempestButNoCodeTitleTextview;
    this.inappPurchaseGroup = inappPurchaseGroup;
    this.invalidCodeLabelTextview = invalidCodeLabelTextview;
    this.purchaseIntegrationTitleTextview = purchaseIntegrationTitleTextview;
    this.restorePurchaseTitleTextview = restorePurchaseTitleTextview;
    this.shopForTempestTitleTextview = shopForTempestTitleTextview;
    this.whatsThisTitleTextview = whatsThisTitleTextview;
  }

  /**
   * The concrete subclass stores the value in mViewModel and decides how it reaches the views.
   */
  public abstract void setViewModel(@Nullable DeviceSetupViewModel viewModel);
}
