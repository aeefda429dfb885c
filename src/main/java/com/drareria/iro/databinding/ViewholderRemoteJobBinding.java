/*
 * Abstract binding that holds a bindable RemoteJob; the setter and all view updates are left to a
 * subclass, and the constructor only passes the binding component, root view and observed-object
 * count to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drareria.iro.ui.controller.remote.model.RemoteJob;

public abstract class ViewholderRemoteJobBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  protected RemoteJob mState;

  protected ViewholderRemoteJobBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setState(@Nullable RemoteJob State);

}
