/*
 * Declares the binding type for the zone-test start layout with one ZoneTestViewModel. The
 * concrete subclass implements setViewModel to keep it in mViewModel and schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_setupzones_zonetest: viewModel.
 */
public abstract class FragmentSetupzonesZonetestBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel mViewModel;

    protected FragmentSetupzonesZonetestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * In the implementation shown, setting a model marks only the model bit dirty, so the prompt
     * text is recomputed while the button listeners stay in place.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel getViewModel() {
        return mViewModel;
    }
}
