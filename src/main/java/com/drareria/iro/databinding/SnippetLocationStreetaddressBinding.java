/*
 * Base for binding the street-address layout. It stores the StreetAddressViewModel for subclasses,
 * leaves setViewModel abstract and exposes no view fields.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel;

public abstract class SnippetLocationStreetaddressBinding extends ViewDataBinding {
    protected StreetAddressViewModel mViewModel;

    protected SnippetLocationStreetaddressBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(StreetAddressViewModel viewModel);
}
