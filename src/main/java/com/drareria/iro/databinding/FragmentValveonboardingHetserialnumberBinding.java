/*
 * Holds typed handles for the serial-number screen's toolbar and button plus an observable
 * ValveWifiOnboardingViewModel slot; setViewModel is left to a concrete subclass that stores the
 * model and runs the bindings. Callers reach the views through the public fields.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel;

public abstract class FragmentValveonboardingHetserialnumberBinding extends ViewDataBinding {

    public final Toolbar actionbar;

    public final DrareriaButton button;

    @Bindable
    protected ValveWifiOnboardingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks; it passes 1.
     */
    protected FragmentValveonboardingHetserialnumberBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount, Toolbar actionbar, DrareriaButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
    }

    public abstract void setViewModel(@Nullable ValveWifiOnboardingViewModel viewModel);

    @Nullable
    public ValveWifiOnboardingViewModel getViewModel() {
        // Null until setViewModel stores a model.
        return mViewModel;
    }
}
