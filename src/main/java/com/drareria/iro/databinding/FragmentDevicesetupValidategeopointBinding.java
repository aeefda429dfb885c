/*
 * Declares the abstract binding for the validate-geopoint setup screen. It exposes the
 * DrareriaButton to callers and holds a bindable ValidateAddressViewModel, which the subclass
 * pushes into views through setViewModel. The constructor stores the button passed in once the
 * layout has been inflated and its views mapped.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devicesetup.viewmodel.ValidateAddressViewModel;

public abstract class FragmentDevicesetupValidategeopointBinding extends ViewDataBinding {
    @NonNull
    public final com.drareria.iro.framework.views.DrareriaButton button;
    @Bindable
    protected ValidateAddressViewModel mViewModel;
    protected FragmentDevicesetupValidategeopointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.drareria.iro.framework.views.DrareriaButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public abstract void setViewModel(@Nullable ValidateAddressViewModel ViewModel);
}
