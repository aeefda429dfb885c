/*
 * Declares the abstract binding for the fallback address form. It holds the
 * FallbackAddressViewModel that the layout reads in a bindable, nullable field, and getViewModel
 * returns it unchanged. setViewModel stays abstract for the implementing class to store and
 * observe the model.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_createhome_fallbackaddress: viewModel.
 */
public abstract class FragmentCreatehomeFallbackaddressBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel mViewModel;

    protected FragmentCreatehomeFallbackaddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.homes.create.viewmodel.FallbackAddressViewModel getViewModel() {
        return mViewModel;
    }
}
