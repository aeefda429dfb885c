package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_flowcalibration2_zone: state.
 */
public abstract class ViewholderFlowcalibration2ZoneBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel mState;

    protected ViewholderFlowcalibration2ZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel state);

    @Nullable
    public com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel getState() {
        return mState;
    }
}
