/*
 * Declares the pressurize-time layout's one bindable variable, a PressurizeTimeViewModel, with a
 * getter that returns the last stored value. setViewModel is left to the subclass, which also
 * starts observing the view model for property changes.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_accessories_calibratepressurizetime: viewModel.
 */
public abstract class FragmentAccessoriesCalibratepressurizetimeBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.PressurizeTimeViewModel mViewModel;

    protected FragmentAccessoriesCalibratepressurizetimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.PressurizeTimeViewModel viewModel);

    /**
     * Returns null until setViewModel stores one.
     */
    @Nullable
    public com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.PressurizeTimeViewModel getViewModel() {
        return mViewModel;
    }
}
