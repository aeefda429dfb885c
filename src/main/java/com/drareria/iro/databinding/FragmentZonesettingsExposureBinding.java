/*
 * Holds the exposure layout's one variable, a view model kept in a @Bindable field. getViewModel
 * returns whatever was last stored, or null before that. setViewModel is abstract, so the
 * implementing binding both stores the value and schedules the rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_zonesettings_exposure: viewModel.
 */
public abstract class FragmentZonesettingsExposureBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel mViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots the
     * subclass registers.
     */
    protected FragmentZonesettingsExposureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel getViewModel() {
        return mViewModel;
    }
}
