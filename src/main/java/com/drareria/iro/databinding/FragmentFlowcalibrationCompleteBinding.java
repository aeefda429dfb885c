/*
 * Declares the binding for layout fragment_flowcalibration_complete around one nullable
 * FlowCalibrationCommonViewModel kept in mViewModel. The implementing class writes it in
 * setViewModel and reads it when binding the title and handling clicks.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_flowcalibration_complete: viewModel.
 */
public abstract class FragmentFlowcalibrationCompleteBinding extends ViewDataBinding {

    /**
     * Null until a view model is set. getViewModel returns it unchanged, so callers must handle
     * null.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibrationCommonViewModel mViewModel;

    protected FragmentFlowcalibrationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibrationCommonViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibrationCommonViewModel getViewModel() {
        return mViewModel;
    }
}
