/*
 * Base for binding the validate-geopoint layout. It keeps the action bar and map view as public
 * final fields for callers, and stores the ValidateAddressViewModel for subclasses. Subclasses
 * must implement setViewModel, and the constructor takes both views ready-made.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devicesetup.viewmodel.ValidateAddressViewModel;

public abstract class SnippetLocationValidategeopointBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar actionbar;
    public final com.drareria.iro.framework.views.DrareriaMapView mapView;
    protected ValidateAddressViewModel mViewModel;

    protected SnippetLocationValidategeopointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
        , com.drareria.iro.framework.views.DrareriaMapView mapView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.mapView = mapView;
    }
    public abstract void setViewModel(ValidateAddressViewModel viewModel);
}
