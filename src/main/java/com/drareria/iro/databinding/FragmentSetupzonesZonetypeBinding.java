/*
 * Declares the binding type for the zone-type setup layout. It has one SetupZoneCropTypeViewModel,
 * which the subclass keeps in mViewModel and turns into the list's adapter.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_setupzones_zonetype: viewModel.
 */
public abstract class FragmentSetupzonesZonetypeBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel mViewModel;

    protected FragmentSetupzonesZonetypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * In the implementation, a new model, or null, makes the next pass replace the list adapter;
     * null removes it.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel getViewModel() {
        return mViewModel;
    }
}
