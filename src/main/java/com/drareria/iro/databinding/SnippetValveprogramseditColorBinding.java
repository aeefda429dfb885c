/*
 * Holds the color view model slot for the color selection layout; it exposes no views and declares
 * no setter, leaving both to its implementation.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel;

public abstract class SnippetValveprogramseditColorBinding extends ViewDataBinding {
  @Bindable
  protected ValveProgramsColorViewModel mViewModel;

  protected SnippetValveprogramseditColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
