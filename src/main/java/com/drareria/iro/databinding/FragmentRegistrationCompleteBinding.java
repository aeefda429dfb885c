/*
 * Abstract binding for a registration-complete screen that holds a RegistrationViewModel, and a
 * subclass implements setViewModel to store and observe it.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.registration.viewmodel.RegistrationViewModel;

public abstract class FragmentRegistrationCompleteBinding extends ViewDataBinding {
  /**
   * The subclass reads this when its button is clicked, and it is null until set.
   */
  @Bindable
  protected RegistrationViewModel mViewModel;

  protected FragmentRegistrationCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);
}
