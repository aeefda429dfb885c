/*
 * Declares the calibrate-zones layout's one bindable variable, a CalibrationZonesViewModel, with a
 * getter that returns the last stored value. The subclass implements setViewModel and also
 * observes the view model's property changes.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_accessories_calibratezones: viewModel.
 */
public abstract class FragmentAccessoriesCalibratezonesBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.accessories.viewmodel.CalibrationZonesViewModel mViewModel;

    protected FragmentAccessoriesCalibratezonesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.accessories.viewmodel.CalibrationZonesViewModel viewModel);

    /**
     * Returns null until setViewModel stores one.
     */
    @Nullable
    public com.drareria.iro.ui.controller.accessories.viewmodel.CalibrationZonesViewModel getViewModel() {
        return mViewModel;
    }
}
