/*
 * Abstract data-binding base for the start-date screen. It keeps the non-null Toolbar and CardView
 * found in the inflated view, plus a bindable EditScheduleDatesViewModel. Storing the view model,
 * and so every view update, is left to setViewModel in the generated subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel;

public abstract class FragmentEditscheduleDatesstartBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final CardView button;

  @Bindable
  protected EditScheduleDatesViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding as its number of observable slots;
   * FragmentEditscheduleDatesstartBindingImpl passes 2.
   */
  protected FragmentEditscheduleDatesstartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, CardView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.button = button;
  }

  public abstract void setViewModel(@Nullable EditScheduleDatesViewModel viewModel);
}
