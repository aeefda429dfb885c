/*
 * Declares the binding for the change-password screen. It exposes the toolbar and the two shadow
 * views as public fields, holds the bindable ChangePasswordViewModel and leaves setViewModel to a
 * subclass. The constructor stores the views the subclass has already located and passes the local
 * field count to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.accountsettings.viewmodel.ChangePasswordViewModel;

public abstract class SnippetProfileChangepasswordBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final View bottomshadow;

  @NonNull
  public final View topshadow;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  protected SnippetProfileChangepasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, View bottomshadow, View topshadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.bottomshadow = bottomshadow;
    this.topshadow = topshadow;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}
