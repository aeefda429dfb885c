/*
 * Abstract base for the red-light-fix layout's binding, keeping one R3WifiTroubleShootingViewModel
 * and returning it from getViewModel. Setting the model goes through the subclass's setViewModel,
 * which records it here and asks for a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_r3wifitroubleshooting_redlightfix: viewModel.
 */
public abstract class FragmentR3wifitroubleshootingRedlightfixBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is first called on the subclass.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel mViewModel;

    protected FragmentR3wifitroubleshootingRedlightfixBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel getViewModel() {
        return mViewModel;
    }
}
