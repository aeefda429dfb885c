/*
 * Base for the technical-info layout binding: it holds the toolbar view and a bindable
 * DeviceSettingsViewModel slot, and the concrete subclass must supply setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDevicesettingsTechnicalinfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    @Bindable
    protected com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the toolbar arrives already looked up and
     * cast by the subclass.
     */
    protected FragmentDevicesettingsTechnicalinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
    }
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel viewModel);
}
