/*
 * Abstract base for the update-geopoint binding that holds the button view and the
 * ValidateAddressViewModel reference. A subclass implements setViewModel to store the view model
 * and schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel;

public abstract class FragmentEdithomeUpdategeopointBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.drareria.iro.framework.views.DrareriaButton button;

  protected FragmentEdithomeUpdategeopointBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.drareria.iro.framework.views.DrareriaButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Written by the subclass's setViewModel. getViewModel returns null until one has been stored.
   */
  protected ValidateAddressViewModel mViewModel;

  public abstract void setViewModel(@Nullable ValidateAddressViewModel viewModel);

    @Nullable
    public ValidateAddressViewModel getViewModel() {
        return mViewModel;
    }
}
