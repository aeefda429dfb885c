/*
 * Abstract binding for a test-preferences environment screen that holds a
 * TestPreferencesViewModel, with setViewModel left for a subclass to implement.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel;

public abstract class FragmentTestpreferencesEnvironmentBinding extends ViewDataBinding {
  @Bindable
  protected TestPreferencesViewModel mViewModel;

  protected FragmentTestpreferencesEnvironmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TestPreferencesViewModel viewModel);
}
