/*
 * Holds the flow-settings layout's one variable, a view model kept in a @Bindable field.
 * getViewModel returns the last stored value or null. setViewModel is abstract, so storing the
 * value, observing it and rebinding are left to the implementing binding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_zonesettings_flowsettings: viewModel.
 */
public abstract class FragmentZonesettingsFlowsettingsBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsFlowViewModel mViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots the
     * subclass registers.
     */
    protected FragmentZonesettingsFlowsettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsFlowViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsFlowViewModel getViewModel() {
        return mViewModel;
    }
}
