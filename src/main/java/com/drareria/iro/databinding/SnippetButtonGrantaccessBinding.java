/*
 * Declares a single-button layout bound to a handlers object and a button state. The subclass
 * watches the state for changes and passes clicks on to the handlers; either input may be null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.state.ButtonState;

public abstract class SnippetButtonGrantaccessBinding extends ViewDataBinding {
  protected ButtonHandlers mHandlers;

  protected ButtonState mState;

  protected SnippetButtonGrantaccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandlers(@Nullable ButtonHandlers handlers);

  public abstract void setState(@Nullable ButtonState state);
}
