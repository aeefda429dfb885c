/*
 * Abstract base for a generated binding that exposes the toolbar and card view found by its
 * subclass, holds the bound view model, and leaves setViewModel to the subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel;

public abstract class FragmentCreatescheduleDatesstartBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final MaterialCardView button;

  @Bindable
  protected CreateScheduleDatesViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass registers.
   */
  protected FragmentCreatescheduleDatesstartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, MaterialCardView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.button = button;
  }

  public abstract void setViewModel(@Nullable CreateScheduleDatesViewModel viewModel);
}
