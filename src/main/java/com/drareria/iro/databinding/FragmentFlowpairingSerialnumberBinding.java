/*
 * Declares the bindable view-model slot that FragmentFlowpairingSerialnumberBindingImpl fills; the
 * subclass supplies setViewModel and the binding logic.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_flowpairing_serialnumber: viewModel.
 */
public abstract class FragmentFlowpairingSerialnumberBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel mViewModel;

    /**
     * _localFieldCount is how many observed slots the subclass keeps; the Impl passes 1.
     */
    protected FragmentFlowpairingSerialnumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel getViewModel() {
        return mViewModel;
    }
}
