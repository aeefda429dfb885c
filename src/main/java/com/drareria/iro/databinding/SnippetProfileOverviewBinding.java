/*
 * Declares the binding for the profile overview screen. It exposes the toolbar and a
 * DrareriaButton save button as public fields, holds the bindable ProfileViewModel and leaves
 * setViewModel to a subclass. The constructor stores the views it is given and passes the local
 * field count to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.accountsettings.viewmodel.ProfileViewModel;

public abstract class SnippetProfileOverviewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final DrareriaButton saveButton;

  @Bindable
  protected ProfileViewModel mViewModel;

  protected SnippetProfileOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, DrareriaButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
