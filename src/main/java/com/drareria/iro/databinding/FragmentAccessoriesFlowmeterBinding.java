/*
 * Declares the flow meter layout's one bindable variable, a DrareriaFlowMeterViewModel, with a
 * getter for the last stored value. The subclass implements setViewModel and observes the view
 * model for property changes.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_accessories_flowmeter: viewModel.
 */
public abstract class FragmentAccessoriesFlowmeterBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.accessories.viewmodel.DrareriaFlowMeterViewModel mViewModel;

    protected FragmentAccessoriesFlowmeterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.accessories.viewmodel.DrareriaFlowMeterViewModel viewModel);

    /**
     * Returns null until setViewModel stores one.
     */
    @Nullable
    public com.drareria.iro.ui.controller.accessories.viewmodel.DrareriaFlowMeterViewModel getViewModel() {
        return mViewModel;
    }
}
