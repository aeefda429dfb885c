/*
 * Declares the master valve screen's binding type around a DeviceSettingsViewModel. It exposes the
 * screen's toolbar, holds the view model for subclasses and leaves setViewModel abstract. The base
 * class receives the binding component, the root view and the observable slot count.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDevicesettingsMastervalveBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar actionbar;

	protected com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel mViewModel;

    protected FragmentDevicesettingsMastervalveBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.Toolbar actionbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionbar = actionbar;
    }

	public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel ViewModel);

}
