/*
 * Abstract binding for a schedules toolbar layout that exposes the bound Toolbar to callers and
 * keeps a ToolbarHandlers reference, which subclasses set through setHandlers.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.drareria.iro.framework.handlers.ToolbarHandlers;

public abstract class SnippetSchedulesToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  /**
   * Protected so the implementing subclass's setHandlers can assign it.
   */
  protected ToolbarHandlers mHandlers;

  protected SnippetSchedulesToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setHandlers(ToolbarHandlers Handlers);
}
