/*
 * Declares the toolbar and swipe-refresh views and the bindable model slot for the device-settings
 * overview layout. The concrete subclass supplies setViewModel and passes in the views it picks
 * from its mapped bindings.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDevicesettingsOverviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh;
    /**
     * Written by the subclass's setViewModel and read by its executeBindings and click handling.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the two views arrive already cast by the
     * subclass.
     */
    protected FragmentDevicesettingsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.swiperefresh = swiperefresh;
    }
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel viewModel);
}
