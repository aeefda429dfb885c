/*
 * Declares the binding contract for the device naming screen: it exposes the toolbar, keeps the
 * bindable DeviceNameViewModel in mViewModel, and leaves setViewModel abstract for a subclass to
 * implement.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentDevicesetupNameBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    /**
     * Protected so the subclass's setViewModel can store the model here.
     */
    @Bindable
    protected com.drareria.iro.ui.devicesetup.viewmodel.DeviceNameViewModel mViewModel;

    protected FragmentDevicesetupNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
    }
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.DeviceNameViewModel viewModel);
}
