/*
 * Declares a binding base type with one bindable R3WifiTroubleShootingViewModel field and an
 * abstract setter for it.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

public abstract class FragmentR3wifitroubleshootingCantconnectBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected R3WifiTroubleShootingViewModel mViewModel;

    protected FragmentR3wifitroubleshootingCantconnectBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
    /**
     * The implementing class stores the view model, observes it and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable R3WifiTroubleShootingViewModel ViewModel);

}
