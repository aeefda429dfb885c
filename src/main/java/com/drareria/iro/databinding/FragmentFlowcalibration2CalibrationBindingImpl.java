/*
 * Keeps the calibration screen in step with FlowCalibration2ViewModel: five observable fields of
 * the view model are registered as local fields 0 to 4, and a change to any of them sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings rereads all five fields, sets the zone
 * name, flow rate and countdown texts and passes CalibrationState conditions to the five buttons'
 * visibility, while a new view model or full rebind also wires the buttons and attaches two zone
 * list adapters. Clicks come back through _internalCallbackOnClick, which calls the current view
 * model's action for that button.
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
 * Binds FlowCalibration2ViewModel to a calibration run: the zone being calibrated, its flow and
 * countdown, what can be done in each state of the run, and the zones queued and calibrated.
 */
public class FragmentFlowcalibration2CalibrationBindingImpl extends FragmentFlowcalibration2CalibrationBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView9;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentFlowcalibration2CalibrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 is the root and slots 1 to 10 are the three texts, five buttons and
        // two lists cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFlowcalibration2CalibrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields, matching registrations 0 to 4 in executeBindings and the
        // range checked in onFieldChange.
        super(bindingComponent, root, 5);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        // Sets only flag 6 (0x40), which falls inside every mask in executeBindings, so the first
        // pass attaches listeners and adapters too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel ViewModel) {
        // The view model itself is not registered; its fields are registered on the next pass, and
        // bit 0x20 also reattaches listeners and rebuilds both adapters.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                    // Example: remainingTime is local field 3, so its change sets 1L << 3 = 0x8.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps field changes that arrive mid-pass for the
        // following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel> viewModelCurrentZone = null;
        androidx.databinding.ObservableField<com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel.CalibrationState> viewModelCalibrationState = null;
        androidx.databinding.ObservableDouble viewModelFlowRate = null;
        androidx.databinding.ObservableInt viewModelRemainingTime = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelToCalibrate = null;

        // Mask 0x7f covers all seven flags, so any change rereads all five fields.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (viewModel != null) {
                // read viewModel.currentZone
                viewModelCurrentZone = viewModel.currentZone;
            }
            // updateRegistration moves slot 0's listener to the current field object, or drops it
            // when there is no view model, so a replaced view model's fields stop triggering
            // rebinds.
            updateRegistration(0, viewModelCurrentZone);
            if (viewModel != null) {
                // read viewModel.calibrationState
                viewModelCalibrationState = viewModel.calibrationState;
            }
            updateRegistration(1, viewModelCalibrationState);
            if (viewModel != null) {
                // read viewModel.flowRate
                viewModelFlowRate = viewModel.flowRate;
            }
            updateRegistration(2, viewModelFlowRate);
            if (viewModel != null) {
                // read viewModel.remainingTime
                viewModelRemainingTime = viewModel.remainingTime;
            }
            updateRegistration(3, viewModelRemainingTime);
            if (viewModel != null) {
                // read viewModel.toCalibrate
                viewModelToCalibrate = viewModel.toCalibrate;
            }
            // Registering the list makes its changes set bit 0x10 and rerun the text and
            // visibility step.
            updateRegistration(4, viewModelToCalibrate);
        }
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            // Listeners are attached even with a null view model; clicks then fall through the
            // null checks in _internalCallbackOnClick.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            if (viewModel != null) {
                // Adapters are built only for a non-null view model; a countdown change (0x8 &
                // 0x60 is 0) leaves both lists' adapters untouched.
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView9, com.drareria.iro.ui.controller.flowmeter.calibration.adapter.QueuedZonesAdapter.createAdapter(viewModel));
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView10, com.drareria.iro.ui.controller.flowmeter.calibration.adapter.CompletedZonesAdapter.createAdapter(viewModel));
            }
        }
        if ((dirtyFlags & 0x7fL) != 0 && viewModel != null) {
            // This step refreshes every text and visibility from current values, so a
            // remainingTime change also resets the zone name, rate and all five buttons.
            com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel.CalibrationState state = viewModelCalibrationState.get();
            // An empty currentZone gives a null text instead of a zone name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentZone.get() == null ? null : viewModelCurrentZone.get().getZoneName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel.formatFlowRate(viewModelFlowRate.get()));
            // Flow rate and remaining time pass through their formatting helpers; the duration
            // helper takes the root view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), viewModelRemainingTime.get()));
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, state.isCalibrating());
            // mboundView4 triggers useCurrentValue through listener 1, and its visibility follows
            // canUseCurrentValue.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, state.canUseCurrentValue());
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView5, state.isComplete());
            // mboundView6 and mboundView7 split the complete state by isFinishedOrCancelled, so at
            // most one of them gets true, and mboundView8 gets true exactly when mboundView5 does
            // not.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView6, state.isComplete() && !viewModel.isFinishedOrCancelled());
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView7, state.isComplete() && viewModel.isFinishedOrCancelled());
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView8, !state.isComplete());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so each click acts on whichever view model is set now.
        com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel viewModel = mViewModel;
        // Ids follow the buttons: 1 is mboundView4 useCurrentValue, 2 mboundView5 recalibrate, 3
        // mboundView6 next, 4 mboundView7 finishCalibration, 5 mboundView8 confirmAndCancel; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.useCurrentValue();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.recalibrate();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.next();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.finishCalibration();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.confirmAndCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentZone
        flag 1 (0x2L): viewModel.calibrationState
        flag 2 (0x4L): viewModel.flowRate
        flag 3 (0x8L): viewModel.remainingTime
        flag 4 (0x10L): viewModel.toCalibrate
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
