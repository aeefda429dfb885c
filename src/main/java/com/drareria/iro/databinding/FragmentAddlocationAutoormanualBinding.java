/*
 * Declares the binding contract for the auto-or-manual layout, holding the add-location state and
 * handlers as bindable fields; no setters are declared at this level.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.location.activity.AddLocationActivity;

public abstract class FragmentAddlocationAutoormanualBinding extends ViewDataBinding {
  protected FragmentAddlocationAutoormanualBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }
  @Bindable
  protected AddLocationActivity.State mState;
  @Bindable
  protected AddLocationActivity.Handlers mHandlers;
}
