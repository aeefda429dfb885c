/*
 * Declares the bindable viewModel of the purchase intro layout, a WireStatusPurchaseViewModel. The
 * concrete subclass stores the model and schedules a rebind when it is set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_wirestatuspurchase_intro: viewModel.
 */
public abstract class FragmentWirestatuspurchaseIntroBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass may register.
     */
    protected FragmentWirestatuspurchaseIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel viewModel);

    /**
     * Returns the stored model, which is null until setViewModel is called.
     */
    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel getViewModel() {
        return mViewModel;
    }
}
