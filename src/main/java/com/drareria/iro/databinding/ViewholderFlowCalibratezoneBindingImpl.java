/*
 * Shows one zone of a flow calibration. One TextView holds the zone name, and the other holds the
 * calibrated flow formatted by FlowCalibrationZoneModel.formatFlowRate, or no text when the value
 * is not above zero. The model is registered as local field 0. setState marks bit 0x2, and a
 * property change the model reports marks bit 0x1, so either one causes both texts to be written
 * again.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * A zone of a calibration run and the normal flow found for it.
 */
public class ViewholderFlowCalibratezoneBindingImpl extends ViewholderFlowCalibratezoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewholderFlowCalibratezoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 tagged views: the root at [0], the zone-name TextView at [1] and the flow
        // TextView at [2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderFlowCalibratezoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, slot 0, is where setState registers the model for change
        // callbacks.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask that executeBindings tests, so a full rebind writes
                // both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout declares no handlers variable, so any id other than state returns false.
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel State) {
        // Moves the change registration to the new model, or drops it on null, before the field is
        // stored.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            // Setting the model uses bit 0x2, which leaves bit 0x1 for property changes that the
            // model itself reports.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 1) {
            // Only field 0 passes the range check, and 1L << 0 gives 0x1. fieldId is not
            // consulted, so every property change rewrites both texts.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel state = mState;
        // Every defined bit falls within 0x7, so any pass that has a model writes both texts, and
        // a pass with a null model writes nothing.
        if ((dirtyFlags & 0x7L) != 0 && state != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, state.getZoneName());
            // For example, a calibration of 0 gives null text, while a positive value goes through
            // formatFlowRate. getFlowCalibration() is called twice, once for the test and once for
            // the format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, state.getFlowCalibration() > 0 ? com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel.formatFlowRate(state.getFlowCalibration()) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state (a property)
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
