/*
 * Abstract base for the device-name snippet binding. It holds the bindable view model field that
 * the concrete binding reads and writes, and its constructor only passes its arguments on to
 * ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel;

public abstract class SnippetDevicesettingsNameBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected DeviceSettingsViewModel mViewModel;

    protected SnippetDevicesettingsNameBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
