/*
 * Abstract base of the zone slope screen's binding. It holds the bound SetupZoneSlopeTypeViewModel
 * and its getter, while the subclass supplies setViewModel, which stores the model and schedules
 * the views' refresh.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_setupzones_zoneslope: viewModel.
 */
public abstract class FragmentSetupzonesZoneslopeBinding extends ViewDataBinding {
    /**
     * Null until a model is set; setting null is allowed and later yields a null list adapter.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneSlopeTypeViewModel mViewModel;

    protected FragmentSetupzonesZoneslopeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneSlopeTypeViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneSlopeTypeViewModel getViewModel() {
        return mViewModel;
    }
}
