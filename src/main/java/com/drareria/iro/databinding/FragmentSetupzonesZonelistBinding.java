/*
 * Abstract base of the zone list screen's binding. It holds the bound ZoneListViewModel and its
 * getter, while the subclass supplies setViewModel, which also registers the model for change
 * callbacks.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_setupzones_zonelist: viewModel.
 */
public abstract class FragmentSetupzonesZonelistBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs, and set back to null when null is passed.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel mViewModel;

    protected FragmentSetupzonesZonelistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneListViewModel getViewModel() {
        return mViewModel;
    }
}
