/*
 * Declares the contract for the auto-location confirmation layout, which is bound to the
 * add-location screen's state and handlers; the implementation observes the state and reads the
 * handlers when its button is clicked.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.ui.location.activity.AddLocationActivity;

public abstract class FragmentAddlocationAutolocationconfirmationBinding extends ViewDataBinding {
  protected FragmentAddlocationAutolocationconfirmationBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }
  @Bindable
  protected AddLocationActivity.State mState;
  @Bindable
  protected AddLocationActivity.Handlers mHandlers;
  public abstract void setState(@Nullable AddLocationActivity.State state);
  public abstract void setHandlers(@Nullable AddLocationActivity.Handlers handlers);
  /**
   * Returns the handlers last set, or null before setHandlers is called.
   */
  @Nullable
  public AddLocationActivity.Handlers getHandlers() {
    return mHandlers;
  }
}
