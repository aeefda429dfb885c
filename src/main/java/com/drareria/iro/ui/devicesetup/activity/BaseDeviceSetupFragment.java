/*
 * Ties the generic fragment and activity base classes to the device-setup screen, so every
 * fragment and each hosting activity shares DeviceSetupActivity's State and Handlers types.
 */
package com.drareria.iro.ui.devicesetup.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

public abstract class BaseDeviceSetupFragment<BindingType extends ViewDataBinding> extends BaseFragment<DeviceSetupActivity, BindingType, DeviceSetupActivity.State, DeviceSetupActivity.Handlers> {

    /**
     * An activity with an action bar that can host any BaseDeviceSetupFragment, whatever its
     * binding type.
     */
    public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseDeviceSetupFragment<?>, DeviceSetupActivity.State, DeviceSetupActivity.Handlers> {
    }

    public static abstract class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseDeviceSetupFragment<?>, DeviceSetupActivity.State, DeviceSetupActivity.Handlers> {
    }
}
