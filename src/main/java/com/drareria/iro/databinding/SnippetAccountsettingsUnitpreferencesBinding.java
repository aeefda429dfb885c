/*
 * Base binding for a unit-preferences screen. It exposes the toolbar found in the layout and holds
 * the view model that a subclass attaches and observes.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.drareria.iro.ui.accountsettings.viewmodel.UnitPreferencesViewModel;

public abstract class SnippetAccountsettingsUnitpreferencesBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.Toolbar actionbar;

  /**
   * Null until setViewModel runs, because the constructor never assigns it.
   */
  protected UnitPreferencesViewModel mViewModel;

  protected SnippetAccountsettingsUnitpreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
  }

  public abstract void setViewModel(UnitPreferencesViewModel viewModel);
}
