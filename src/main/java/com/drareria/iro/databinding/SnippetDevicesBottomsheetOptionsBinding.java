/*
 * Declares the view model slot for the devices bottom-sheet options layout and a getter that
 * returns it. The Impl subclass supplies setViewModel, which stores the model and schedules a
 * rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel;

public abstract class SnippetDevicesBottomsheetOptionsBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called.
   */
  @Nullable
  protected DevicesViewModel mViewModel;

  protected SnippetDevicesBottomsheetOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DevicesViewModel viewModel);

    @Nullable
    public DevicesViewModel getViewModel() {
        return mViewModel;
    }
}
