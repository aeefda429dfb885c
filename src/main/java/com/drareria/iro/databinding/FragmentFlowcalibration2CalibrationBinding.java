/*
 * Abstract binding for the flow calibration layout holding one bindable FlowCalibration2ViewModel;
 * FragmentFlowcalibration2CalibrationBindingImpl implements setViewModel and observes the view
 * model's fields.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_flowcalibration2_calibration: viewModel.
 */
public abstract class FragmentFlowcalibration2CalibrationBinding extends ViewDataBinding {
    /**
     * Stored only by the subclass's setViewModel; getViewModel hands back this reference, null
     * until a model is set, and button clicks read it at click time.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel mViewModel;

    protected FragmentFlowcalibration2CalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel getViewModel() {
        return mViewModel;
    }
}
