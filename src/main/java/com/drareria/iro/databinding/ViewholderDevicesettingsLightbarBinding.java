/*
 * Declares the bindable DeviceSettingsViewModel, held as mState, for the light-bar row; this class
 * holds no view handles and leaves setState and every view update to a subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel;

public abstract class ViewholderDevicesettingsLightbarBinding extends ViewDataBinding {
    @Bindable
    protected DeviceSettingsViewModel mState;

    protected ViewholderDevicesettingsLightbarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable DeviceSettingsViewModel state);
}
