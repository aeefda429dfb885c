/*
 * Holds the ValidateAddressViewModel variable of the layout and returns it. The concrete binding
 * supplies setViewModel, observes the view model and feeds the map and the text.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_edithome_validategeopoint: the map, the address and the pin and change links.
 */
public abstract class SnippetEdithomeValidategeopointBinding extends ViewDataBinding {
    /**
     * Set by the subclass setViewModel, which also registers it for change callbacks.
     */
    @Bindable
    protected com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel mViewModel;

    protected SnippetEdithomeValidategeopointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel getViewModel() {
        return mViewModel;
    }
}
