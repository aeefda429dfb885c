/*
 * Declares the views and view-model slot of the add-shared-user screen's binding: a toolbar, a
 * button and a chip text field. setViewModel is left to the concrete class, which refreshes these
 * views from the view model.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.framework.views.DrareriaEditTextWithChips;
import com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel;

public abstract class FragmentSharedaccessAddBinding extends ViewDataBinding {
  public final Toolbar actionbar;

  public final DrareriaButton button;

  public final DrareriaEditTextWithChips editText;

  protected AddSharedUserViewModel mViewModel;

  protected FragmentSharedaccessAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, DrareriaButton button,
      DrareriaEditTextWithChips editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.button = button;
    this.editText = editText;
  }

  public abstract void setViewModel(AddSharedUserViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before any call.
   */
  public AddSharedUserViewModel getViewModel() {
    return mViewModel;
  }
}
