/*
 * Declares the binding contract for the street-address layout. It has one nullable view-model
 * slot, read through a getter that returns the stored field and written through an abstract setter
 * that the concrete binding implements to mark views for refresh.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_createhome_streetaddress: viewModel.
 */
public abstract class FragmentCreatehomeStreetaddressBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel mViewModel;

    protected FragmentCreatehomeStreetaddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel getViewModel() {
        return mViewModel;
    }
}
