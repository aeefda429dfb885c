/*
 * Declares the bindable variables of the delete-device dialog: an owned flag, an observable
 * checked state and a device name. The setters are abstract, so a subclass has to store each value
 * and schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDevicesettingsDeletedeviceBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mOwned;
    @Bindable
    protected ObservableBoolean mChecked;
    @Bindable
    protected String mDevicename;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves for variables it
     * listens to.
     */
    protected DialogDevicesettingsDeletedeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setOwned(@Nullable Boolean owned);
    public abstract void setChecked(@Nullable androidx.databinding.ObservableBoolean checked);
    public abstract void setDevicename(@Nullable String devicename);
}
