/*
 * Declares the binding for layout fragment_flowcalibration_calibration around one nullable
 * FlowCalibrationViewModel kept in mViewModel. The implementing class writes it in setViewModel
 * and reads it when binding views and handling clicks.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_flowcalibration_calibration: viewModel.
 */
public abstract class FragmentFlowcalibrationCalibrationBinding extends ViewDataBinding {
    /**
     * Null until a view model is set. getViewModel returns it as is, so callers must handle null.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibrationViewModel mViewModel;

    protected FragmentFlowcalibrationCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and schedule a rebind, so the views follow the new view
     * model.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibrationViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibrationViewModel getViewModel() {
        return mViewModel;
    }
}
