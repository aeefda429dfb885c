/*
 * Abstract binding for the confirm-device setup layout holding two bindable fields, a
 * DeviceSetupActivity.State and a DeviceSetupActivity.Handlers, and passing localFieldCount
 * straight to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity;

public abstract class FragmentDevicesetupConfirmdeviceBinding extends ViewDataBinding {
    @Bindable
    protected DeviceSetupActivity.State mState;
    @Bindable
    protected DeviceSetupActivity.Handlers mHandlers;

    protected FragmentDevicesetupConfirmdeviceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
