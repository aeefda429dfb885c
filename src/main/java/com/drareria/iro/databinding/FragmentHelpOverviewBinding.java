/*
 * Declares the binding contract for a layout taking a HelpActivity State and Handlers. Subclasses
 * store both in the protected fields, and getHandlers returns the last value set.
 */
package com.drareria.iro.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.help.activity.HelpActivity;

public abstract class FragmentHelpOverviewBinding extends ViewDataBinding {

  protected HelpActivity.Handlers mHandlers;
  protected HelpActivity.State mState;

  protected FragmentHelpOverviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {

    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setState(HelpActivity.State mState);
  public HelpActivity.Handlers getHandlers() {
    return mHandlers;
  }
  public abstract void setHandlers(HelpActivity.Handlers mHandlers);
}
