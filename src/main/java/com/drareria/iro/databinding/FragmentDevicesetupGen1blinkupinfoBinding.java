/*
 * Declares the binding contract for the Gen1 blinkup info screen: it exposes the toolbar view,
 * holds the observable BlinkupViewModel slot, and leaves setViewModel abstract for a subclass to
 * implement.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentDevicesetupGen1blinkupinfoBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Exposed by id only; no model value is bound to it.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    @Bindable
    protected com.drareria.iro.ui.devicesetup.viewmodel.BlinkupViewModel mViewModel;

    protected FragmentDevicesetupGen1blinkupinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
    }
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.BlinkupViewModel viewModel);
}
