/*
 * Declares the toolbar and the GodModeViewModel field of an account settings snippet, leaving
 * setViewModel abstract for the implementing class.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel;

public abstract class SnippetAccountsettingsGodmodeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @Bindable
  protected GodModeViewModel mViewModel;

  protected SnippetAccountsettingsGodmodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the toolbar is exposed here; the input, buttons and overlay are private fields of the
    // subclass.
    this.actionbar = actionbar;
  }

  public abstract void setViewModel(@Nullable GodModeViewModel viewModel);
}
