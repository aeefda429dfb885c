/*
 * Declares the two variables a shared-location row binds, the adapter's handlers and a share item,
 * with abstract setters that the implementation uses to store them and request a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.shareaccess.adapter.SharedLocationAdapter;
import com.drareria.iro.ui.controller.shareaccess.model.ShareItem;

public abstract class ViewholderShareaccessShareBinding extends ViewDataBinding {
  // variables
  protected SharedLocationAdapter.Handlers mHandlers;
  /**
   * Holds the item whose fields fill the row's texts.
   */
  protected ShareItem mState;

  protected ViewholderShareaccessShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandlers(SharedLocationAdapter.Handlers Handlers);
  public abstract void setState(ShareItem State);
}
