/*
 * Declares the binding surface of the street address edit layout: a shadow view, a toolbar and a
 * StreetAddressViewModel slot marked @Bindable. Subclasses supply setViewModel, and getViewModel
 * returns whatever was last stored, which may be null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel;

public abstract class FragmentEdithomeStreetaddressBinding extends ViewDataBinding {
    @NonNull
    public final View shadow;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected StreetAddressViewModel mViewModel;
    protected FragmentEdithomeStreetaddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View shadow, Toolbar toolbar) {
        // _localFieldCount tells the base class how many objects the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.shadow = shadow;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable StreetAddressViewModel viewModel);

    @Nullable
    public StreetAddressViewModel getViewModel() {
        return mViewModel;
    }
}
