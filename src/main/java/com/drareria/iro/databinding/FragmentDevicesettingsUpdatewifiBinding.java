/*
 * Abstract binding for the updatewifi device settings layout that holds a DeviceSettingsViewModel
 * in a bindable field and passes localFieldCount straight to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.devicesettings.viewmodel.DeviceSettingsViewModel;

public abstract class FragmentDevicesettingsUpdatewifiBinding extends ViewDataBinding {
    @Bindable
    protected DeviceSettingsViewModel mViewModel;

    protected FragmentDevicesettingsUpdatewifiBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
