/*
 * Holds a toolbar, a card view and a CreateScheduleDatesViewModel slot for a binding. The
 * constructor only stores the two views it is given.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel;

public abstract class FragmentCreatescheduleDatesrepeatBinding extends ViewDataBinding {
  public final Toolbar actionbar;

  public final MaterialCardView button;

  protected CreateScheduleDatesViewModel mViewModel;

  protected FragmentCreatescheduleDatesrepeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, MaterialCardView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.button = button;
  }

  /**
   * This method is abstract, so each concrete binding decides how the model reaches mViewModel and
   * the views.
   */
  public abstract void setViewModel(CreateScheduleDatesViewModel viewModel);
}
