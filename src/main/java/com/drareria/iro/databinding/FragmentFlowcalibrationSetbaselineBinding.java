/*
 * Declares the binding for layout fragment_flowcalibration_setbaseline around one nullable
 * SetBaselineViewModel kept in mViewModel. The implementing class writes it in setViewModel and
 * reads it during binding, text input and clicks.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_flowcalibration_setbaseline: viewModel.
 */
public abstract class FragmentFlowcalibrationSetbaselineBinding extends ViewDataBinding {
    /**
     * Null until a view model is set. getViewModel returns it as is.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel mViewModel;

    protected FragmentFlowcalibrationSetbaselineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel getViewModel() {
        return mViewModel;
    }
}
