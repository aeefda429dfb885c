/*
 * Declares the layout's one variable, an UpdateWifiViewModel, which
 * FragmentUpdatewifiGen3helpscreen1BindingImpl sets and uses on clicks; getViewModel returns the
 * value last set, or null if none has been.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_updatewifi_gen3helpscreen1: viewModel.
 */
public abstract class FragmentUpdatewifiGen3helpscreen1Binding extends ViewDataBinding {
    /**
     * The subclass's setViewModel is the only writer, registering it in observable slot 0 first.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel mViewModel;

    protected FragmentUpdatewifiGen3helpscreen1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel getViewModel() {
        return mViewModel;
    }
}
