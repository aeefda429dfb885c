/*
 * Holds the StreetAddressViewModel variable of the address layout and returns it. The concrete
 * binding supplies setViewModel, observes the view model and keeps the field in step.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_edithome_streetaddress: the address field with its suggestions.
 */
public abstract class SnippetEdithomeStreetaddressBinding extends ViewDataBinding {
    /**
     * Set by the subclass setViewModel, which also registers it for change callbacks; read back by
     * getViewModel.
     */
    @Bindable
    protected com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel mViewModel;

    protected SnippetEdithomeStreetaddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel getViewModel() {
        return mViewModel;
    }
}
