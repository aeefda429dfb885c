/*
 * Abstract binding for the devices usage layout holding a DevicesViewModel in a bindable field,
 * with an abstract setter that the subclass implements.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel;

public abstract class FragmentDevicesUsageBinding extends ViewDataBinding {
    @Bindable
    protected DevicesViewModel mViewModel;

    protected FragmentDevicesUsageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.devices.viewmodel.DevicesViewModel viewModel);
}
