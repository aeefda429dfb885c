/*
 * Declares the RefineGeopointViewModel slot for a layout binding. The subclass stores the value
 * passed to setViewModel in mViewModel, and getViewModel returns it, null until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEdithomeRefinegeopointBinding extends ViewDataBinding {
  protected com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel mViewModel;

  protected FragmentEdithomeRefinegeopointBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel ViewModel);

    @Nullable
    public com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel getViewModel() {
        return mViewModel;
    }
}
