/*
 * Abstract binding for an advanced zone layout. It declares two bound values, handlers of type
 * ZoneCommon.Handlers.AdvancedZone and a ZoneCommon.Zone state, and passes the observable slot
 * count through to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.zones.ZoneCommon;

public abstract class SnippetZoneAdvancedBinding extends ViewDataBinding {

  /**
   * Protected so the implementing subclass can assign and read both fields; no setters are
   * declared in this class.
   */
  protected ZoneCommon.Handlers.AdvancedZone mHandlers;

  protected ZoneCommon.Zone mState;

  protected SnippetZoneAdvancedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
