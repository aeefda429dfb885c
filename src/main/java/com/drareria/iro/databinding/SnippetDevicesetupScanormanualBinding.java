/*
 * Declares the bindable view-model slot for the scan-or-manual setup layout and leaves the setter
 * abstract, so the implementation can register and observe the model.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.location.state.DeviceSetupShim;

public abstract class SnippetDevicesetupScanormanualBinding extends ViewDataBinding {
    @Bindable
    protected DeviceSetupShim mViewModel;

    protected SnippetDevicesetupScanormanualBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable DeviceSetupShim ViewModel);

}
