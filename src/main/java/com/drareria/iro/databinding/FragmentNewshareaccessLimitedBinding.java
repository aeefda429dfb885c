/*
 * Declares the one layout variable, a NewShareAccessViewModel;
 * FragmentNewshareaccessLimitedBindingImpl implements setViewModel, which also registers it for
 * property changes, and getViewModel returns the last value set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_newshareaccess_limited: viewModel.
 */
public abstract class FragmentNewshareaccessLimitedBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; the Impl then reads the expiry, the email state and the button
     * state from it.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel mViewModel;

    protected FragmentNewshareaccessLimitedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel getViewModel() {
        return mViewModel;
    }
}
