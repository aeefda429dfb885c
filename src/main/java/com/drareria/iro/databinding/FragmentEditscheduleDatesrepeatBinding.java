/*
 * Holds the Toolbar and CardView that callers reach directly, plus the EditScheduleDatesViewModel
 * field, which the subclass assigns in setViewModel and reads while binding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditscheduleDatesrepeatBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;
  @NonNull
  public final CardView button;

  /**
   * Protected so the subclass can read it in executeBindings and in click callbacks. It is null
   * until setViewModel runs.
   */
  protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel mViewModel;

  protected FragmentEditscheduleDatesrepeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, CardView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.button = button;
  }

  public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel ViewModel);
}
