/*
 * Abstract binding for a wire status calibration layout with one WireStatusCalibrationViewModel
 * variable. getViewModel returns whatever mViewModel last held, possibly null, and a subclass
 * implements setViewModel to store it.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_wirestatuscalibration_retestdialog: viewModel.
 */
public abstract class SnippetWirestatuscalibrationRetestdialogBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusCalibrationViewModel mViewModel;

    /**
     * Passes the binding component, root and observed-field count unchanged to ViewDataBinding.
     */
    protected SnippetWirestatuscalibrationRetestdialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusCalibrationViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusCalibrationViewModel getViewModel() {
        return mViewModel;
    }
}
