/*
 * Declares the rain-skip screen's binding contract. The toolbar and the buttons container are
 * exposed as final fields, and the ValveProgramsRainSkipViewModel is kept in mViewModel, which a
 * subclass's setViewModel assigns.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel;

public abstract class FragmentValveprogramscreateRainskipBinding extends ViewDataBinding {
  public final Toolbar actionbar;

  public final LinearLayout buttons;

  @Bindable
  protected ValveProgramsRainSkipViewModel mViewModel;

  protected FragmentValveprogramscreateRainskipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, LinearLayout buttons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.buttons = buttons;
  }

  public abstract void setViewModel(@Nullable ValveProgramsRainSkipViewModel viewModel);

    /**
     * Returns mViewModel directly, so it is null until an implementation stores a model.
     */
    @Nullable
    public ValveProgramsRainSkipViewModel getViewModel() {
        return mViewModel;
    }
}
