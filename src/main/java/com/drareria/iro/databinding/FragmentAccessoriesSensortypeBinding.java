/*
 * Declares the sensor type layout's one variable, an AccessoriesViewModel kept in mViewModel.
 * getViewModel returns the model last stored, or null before any is set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_accessories_sensortype: viewModel.
 */
public abstract class FragmentAccessoriesSensortypeBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel mViewModel;

    protected FragmentAccessoriesSensortypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * FragmentAccessoriesSensortypeBindingImpl implements this by storing the model and requesting
     * a rebind, without observing it.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel getViewModel() {
        return mViewModel;
    }
}
