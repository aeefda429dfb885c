/*
 * Declares the two variables that the bundle-purchase controller list layout binds, a
 * WireStatusPurchaseViewModel and a BundlePurchaseListViewModel, as protected fields with public
 * getters. The setters are left to FragmentBundlepurchaseControllerlistBindingImpl, which stores
 * each value and schedules a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_bundlepurchase_controllerlist: wireStatusPurchaseViewModel, viewModel.
 */
public abstract class FragmentBundlepurchaseControllerlistBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel mWireStatusPurchaseViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BundlePurchaseListViewModel mViewModel;

    /**
     * Hands the binding component, the inflated root view and the count of observed local fields
     * straight to ViewDataBinding; the subclass passes 1, for the list view model.
     */
    protected FragmentBundlepurchaseControllerlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWireStatusPurchaseViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel wireStatusPurchaseViewModel);

    /**
     * Returns the value last stored by setWireStatusPurchaseViewModel, or null if none has been
     * set.
     */
    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel getWireStatusPurchaseViewModel() {
        return mWireStatusPurchaseViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BundlePurchaseListViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BundlePurchaseListViewModel getViewModel() {
        return mViewModel;
    }
}
