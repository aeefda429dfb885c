/*
 * Declares the single bindable variable of the viewholder_flow_calibratezone layout, a
 * FlowCalibrationZoneModel, with a getter that returns the stored field. The implementation's
 * setter also registers the model for property changes.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_flow_calibratezone: state.
 */
public abstract class ViewholderFlowCalibratezoneBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel mState;

    /**
     * The implementation passes one local field, slot 0, which holds the model.
     */
    protected ViewholderFlowCalibratezoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel state);

    @Nullable
    public com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel getState() {
        return mState;
    }
}
