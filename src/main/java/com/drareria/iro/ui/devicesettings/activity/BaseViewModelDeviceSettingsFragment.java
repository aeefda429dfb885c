/*
 * Fixes the view-model type of the device settings screens to DeviceSettingsViewModel, so
 * fragments here share one view model type, and declares two abstract activity bases to host them.
 */
package com.drareria.iro.ui.devicesettings.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.devicesettings.viewmodel.DeviceSettingsViewModel;

public abstract class BaseViewModelDeviceSettingsFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, DeviceSettingsViewModel> {

    /**
     * Host whose type arguments accept any device settings fragment, whatever its binding type,
     * paired with the shared view model; it builds on the action-bar variant.
     */
    public static abstract class FragmentWithActionBarActivity extends FragmentWithActionBarViewModelActivity<BaseViewModelDeviceSettingsFragment<?>, DeviceSettingsViewModel> {}

    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelDeviceSettingsFragment<?>, DeviceSettingsViewModel> {}

}
