/*
 * Abstract base for the screen choosing between scanning and manual serial entry: it exposes the
 * toolbar, keeps the Wi-Fi onboarding view model in a bindable field, and leaves `setViewModel` to
 * the concrete binding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel;

public abstract class FragmentValveonboardingScanormanualhetBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar actionbar;
    /**
     * Set by the subclass's `setViewModel`, read by `getViewModel`, and null until set.
     */
    @Bindable
    protected ValveWifiOnboardingViewModel mViewModel;
    protected FragmentValveonboardingScanormanualhetBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar actionbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
    }
    public abstract void setViewModel(@Nullable ValveWifiOnboardingViewModel viewModel);

    @Nullable
    public ValveWifiOnboardingViewModel getViewModel() {
        return mViewModel;
    }
}
