/*
 * Declares the view model slot for the purchase-complete layout. The getter returns the protected
 * field directly, and the setter is abstract so the concrete subclass can also set a dirty bit and
 * request a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_wirestatuspurchase_purchased: viewModel.
 */
public abstract class FragmentWirestatuspurchasePurchasedBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseCompleteViewModel mViewModel;

    /**
     * The local field count is passed through unchanged; the concrete subclass passes 0 because it
     * observes nothing.
     */
    protected FragmentWirestatuspurchasePurchasedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseCompleteViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseCompleteViewModel getViewModel() {
        return mViewModel;
    }
}
