/*
 * Abstract base for the plug-in base station screen: it exposes the toolbar and button views,
 * keeps the Wi-Fi onboarding view model in a bindable field, and leaves `setViewModel` to the
 * concrete binding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel;

public abstract class FragmentValveonboardingPluginbasestationBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar actionbar;
    @NonNull
    public final DrareriaButton button;
    /**
     * Written by the subclass's `setViewModel` and read back by `getViewModel`; it stays null
     * until a view model is set.
     */
    @Bindable
    protected ValveWifiOnboardingViewModel mViewModel;
    protected FragmentValveonboardingPluginbasestationBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar actionbar, DrareriaButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
    }
    /**
     * The subclass must store the model, register for its changes and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ValveWifiOnboardingViewModel viewModel);

    @Nullable
    public ValveWifiOnboardingViewModel getViewModel() {
        return mViewModel;
    }
}
