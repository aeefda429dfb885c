/*
 * Declares the two variables an access-level row binds, a share-access view model and an enum
 * value that carries resources, plus abstract setters that the implementation uses to store them
 * and schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel;
import com.drareria.iro.util.EnumWithResourcesUtil;

public abstract class ViewholderShareaccessAccesslevelBinding extends ViewDataBinding {
  // variables
  protected NewShareAccessViewModel mViewModel;
  protected EnumWithResourcesUtil.EnumWithResources mState;

  /**
   * _localFieldCount is the number of observed slots and is passed straight to ViewDataBinding.
   */
  protected ViewholderShareaccessAccesslevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(NewShareAccessViewModel ViewModel);
  public abstract void setState(EnumWithResourcesUtil.EnumWithResources State);
}
