/*
 * Declares the binding for a calibration zone row with three variables: a FlowCalibrationZoneModel
 * as state, an int duration and a boolean calibrated. Only the state has a getter here. The
 * subclass implements all three setters, which store the value and schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_flowcalibration2_zone: state, duration, calibrated.
 */
public abstract class ViewholderFlowcalibration2ZoneBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel mState;
    /**
     * Primitive, so it starts at 0 rather than null.
     */
    @Bindable
    protected int mDuration;
    /**
     * Chooses which text the subclass shows in the second view; starts false.
     */
    @Bindable
    protected boolean mCalibrated;

    protected ViewholderFlowcalibration2ZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel state);

    public abstract void setDuration(int duration);

    public abstract void setCalibrated(boolean calibrated);

    @Nullable
    public com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel getState() {
        return mState;
    }
}
