/*
 * Declares the abstract binding for the street-address setup screen. It exposes the toolbar and
 * shadow view to callers and holds the bindable StreetAddressViewModel. The subclass supplies
 * setViewModel, and the constructor receives both views already located in the inflated layout.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel;

public abstract class FragmentDevicesetupStreetaddressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    @NonNull
    public final android.view.View shadow;
    @Bindable
    protected StreetAddressViewModel mViewModel;
    protected FragmentDevicesetupStreetaddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar, android.view.View shadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.shadow = shadow;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable StreetAddressViewModel ViewModel);
}
