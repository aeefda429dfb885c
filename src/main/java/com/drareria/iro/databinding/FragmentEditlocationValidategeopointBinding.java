/*
 * Declares the binding contract for a layout that takes an EditLocationActivity State and
 * Handlers. Subclasses keep both in the protected fields and rebind when either is set; only the
 * handlers can be read back, through getHandlers.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.location.activity.EditLocationActivity;

public abstract class FragmentEditlocationValidategeopointBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setHandlers and returned unchanged by getHandlers.
   */
  protected EditLocationActivity.Handlers mHandlers;
  protected EditLocationActivity.State mState;

  protected FragmentEditlocationValidategeopointBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {

    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setState(EditLocationActivity.State mState);
  public EditLocationActivity.Handlers getHandlers() {
    return mHandlers;
  }
  public abstract void setHandlers(EditLocationActivity.Handlers mHandlers);
}
