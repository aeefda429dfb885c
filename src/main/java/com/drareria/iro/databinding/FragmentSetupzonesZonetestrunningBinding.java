/*
 * Declares the binding type for the running zone-test layout. It holds a ZoneTestViewModel, the
 * same model type as the zone-test start layout, and the subclass stores and rebinds it through
 * setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_setupzones_zonetestrunning: viewModel.
 */
public abstract class FragmentSetupzonesZonetestrunningBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel mViewModel;

    protected FragmentSetupzonesZonetestrunningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * In the implementation, a new model also moves LiveData observation to that model's stage and
     * time left on the next pass.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel getViewModel() {
        return mViewModel;
    }
}
