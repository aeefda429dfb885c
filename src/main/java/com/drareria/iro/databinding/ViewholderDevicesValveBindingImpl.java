/*
 * Binds one valve row from a Valve: the name, battery level and start margin, connection and busy
 * state, firmware progress, and a watering background and title driven by the valve's progress
 * object. The progress object is registered again as observed slot 0 on each progress-related
 * pass. Its change events with field id 0 or 476 set bit 0x1 or 0x8 and so trigger another pass.
 * setState sets 0x4 and invalidateAll sets 0x10. executeBindings snapshots and clears mDirtyFlags,
 * then uses mask 0x14 for properties read straight from the valve and mask 0x1d for anything that
 * depends on progress. No click listeners are wired.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.R;

public class ViewholderDevicesValveBindingImpl extends ViewholderDevicesValveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // valves_image and more are found by id only, at indices 8 and 9; the remaining indices 0
        // to 7 hold the views that carry bindings.
        sViewsWithIds.put(R.id.valves_image, 8);
        sViewsWithIds.put(R.id.more, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ViewholderDevicesValveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array length, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewholderDevicesValveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, matching the two cases in onFieldChange. Slot 0 is filled during
        // executeBindings with the valve's progress object.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.battery.setTag(null);
        this.busy.setTag(null);
        this.connectivity.setTag(null);
        this.deviceContent.setTag(null);
        this.firmwareInProgress.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.valvesTitle.setTag(null);
        this.wateringTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside both masks, 0x14 and 0x1d, so after an invalidation every bound
                // view in the row is refreshed.
                mDirtyFlags = 0x10L;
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
        // 476 sets the state and 206 the handlers. Any other id returns false and changes nothing.
        if (476 == variableId) {
            setState((com.drareria.iro.ui.devices.model.Valve) variable);
        }
        else if (206 == variableId) {
            setHandlers((com.drareria.iro.ui.devices.viewmodel.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.devices.model.Valve State) {
        // Bit 0x4 belongs to both masks, so a new valve rereads its direct properties and its
        // progress object.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(476);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.devices.viewmodel.DevicesViewModel Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateProgress((com.drareria.iro.ui.het.remote.model.ValveProgress) object, fieldId);
            case 1 :
                return onChangeHandlers((com.drareria.iro.ui.devices.viewmodel.DevicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateProgress(com.drareria.iro.ui.het.remote.model.ValveProgress StateProgress, int fieldId) {
        // Field id 0 sets 0x1 and id 476 sets 0x8. Both bits are only in mask 0x1d, so just the
        // background and the watering title are rebuilt. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 476) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.devices.viewmodel.DevicesViewModel Handlers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateBatteryStatusNumber = 0;
        float batteryAndroidDimenPaddingNormal = 0f;
        int stateStateProgressStateRUNNING1StateStateProgressStateRUNNING0 = 0;
        boolean stateMatches = false;
        boolean stateConnected = false;
        boolean stateConnectedViewGONEViewVISIBLE = false;
        boolean busyBooleanTrueStateFirmwareUpgradeInProgressViewGONEBusyViewGONE = false;
        com.drareria.apiv4.valve.grpc.BatteryStatus stateBatteryStatus = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableBackgroundWateringMboundView1AndroidDrawableBackgroundIdle = null;
        java.lang.String stateName = null;
        boolean stateFirmwareUpgradeInProgress = false;
        boolean wateringTitleBooleanTrueStateFirmwareUpgradeRequiredViewGONEWateringTitleViewVISIBLE = false;
        com.drareria.iro.ui.devices.model.Valve state = mState;
        com.drareria.iro.ui.het.remote.model.ValveProgress StateProgress = null;
        com.drareria.iro.ui.het.remote.model.ValveProgress.State stateProgressState = null;

        // Mask 0x1d covers 0x1, 0x4, 0x8 and 0x10, every bit except 0x2. If only a progress bit is
        // dirty, the direct properties are not reread and stay at their defaults. Those defaults
        // are used only under mask 0x14, which is then clear.
        if ((dirtyFlags & 0x1dL) != 0) {



            if ((dirtyFlags & 0x14L) != 0) {
                if (state != null) {
                    // read state.name
                    stateName = state.getName();
                    // read state.matches
                    stateMatches = state.getMatches();
                    // read state.batteryStatus
                    stateBatteryStatus = state.getBatteryStatus();
                    // read state.firmwareUpgradeInProgress
                    stateFirmwareUpgradeInProgress = state.getFirmwareUpgradeInProgress();
                    // read state.connected
                    stateConnected = state.getConnected();
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(stateConnected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The branch bits 0x20, 0x40, 0x800 and 0x1000 only record which way a test went, in
            // the local copy. None of them is tested later.
            if((dirtyFlags & 0x14L) != 0) {
                if(stateMatches) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !state.connected
                stateConnectedViewGONEViewVISIBLE = !stateConnected;

            // Progress is read whenever this block runs, including when only a progress bit is
            // dirty, because the watering visuals depend on it.
            if (state != null) {
                // read state.progress
                StateProgress = state.getProgress();
            }


            // Registering on each pass moves observation to the current progress object, so a
            // replaced progress object is followed from then on. A null progress leaves nothing
            // observed in slot 0.
            updateRegistration(0, StateProgress);


                if (StateProgress != null) {
                    // read state.progress.state
                    stateProgressState = StateProgress.getState();
                }


                // read state.progress.state == ValveProgress.State.RUNNING ? 1 : 0
                if ((stateProgressState) == (com.drareria.iro.ui.het.remote.model.ValveProgress.State.RUNNING)) {
                    stateStateProgressStateRUNNING1StateStateProgressStateRUNNING0 = 1;
                }
                else {
                    stateStateProgressStateRUNNING1StateStateProgressStateRUNNING0 = 0;
                }
            if((dirtyFlags & 0x1dL) != 0) {
                // Of the four bits set here, only 0x100 (running) is tested later, where it
                // decides whether the firmware check for the watering title runs.
                if(stateStateProgressStateRUNNING1StateStateProgressStateRUNNING0 != 0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
            }

            // Example: a progress state of RUNNING gives 1, background_watering and bit 0x100. Any
            // other state, or a null valve or progress, gives 0 and background_idle.
            if (stateStateProgressStateRUNNING1StateStateProgressStateRUNNING0 != 0) {
                // read @drawable/background_watering
                mboundView1AndroidDrawableBackgroundWateringMboundView1AndroidDrawableBackgroundIdle = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.background_watering);
            } else {
                // read @drawable/background_idle
                mboundView1AndroidDrawableBackgroundWateringMboundView1AndroidDrawableBackgroundIdle = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.background_idle);
            }
        }
        // Example: a connected valve gets padding_double as its battery start margin, and a
        // disconnected one gets padding_normal.
        if ((dirtyFlags & 0x14L) != 0) {

                // read state.connected ? @dimen/padding_double : @dimen/padding_normal
                batteryAndroidDimenPaddingNormal = stateConnected ? battery.getResources().getDimension(R.dimen.padding_double) : battery.getResources().getDimension(R.dimen.padding_normal);


                // A null battery status leaves image level 0. The busy flag is true only for a
                // valve that is connected and does not match.
                if (stateBatteryStatus != null) {
                    // read state.batteryStatus.number
                    stateBatteryStatusNumber = stateBatteryStatus.getNumber();
                }
                // read !state.matches && state.connected
                busyBooleanTrueStateFirmwareUpgradeInProgressViewGONEBusyViewGONE = !stateMatches && stateConnected;
        }
        // Runs only when the running branch set 0x100. A null state counts as not requiring an
        // upgrade, which gives true.
        if ((dirtyFlags & 0x100L) != 0) {
                // read !state.firmwareUpgradeRequired
                wateringTitleBooleanTrueStateFirmwareUpgradeRequiredViewGONEWateringTitleViewVISIBLE = !((state != null) ? state.getFirmwareUpgradeRequired() : false);
        }
        // the watering title is only shown while the valve is running
        if ((dirtyFlags & 0x1dL) == 0 || stateStateProgressStateRUNNING1StateStateProgressStateRUNNING0 == 0) {
                wateringTitleBooleanTrueStateFirmwareUpgradeRequiredViewGONEWateringTitleViewVISIBLE = false;
        }
        // Every call here uses values read straight from the valve, so it shares mask 0x14 with
        // the reads above.
        if ((dirtyFlags & 0x14L) != 0) {

            com.drareria.iro.framework.databinding.MarginBindingAdapter.setLayoutMarginStart(this.battery, batteryAndroidDimenPaddingNormal);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.imageLevel(this.battery, stateBatteryStatusNumber);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.busy, busyBooleanTrueStateFirmwareUpgradeInProgressViewGONEBusyViewGONE);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.connectivity, stateConnectedViewGONEViewVISIBLE);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.firmwareInProgress, stateFirmwareUpgradeInProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valvesTitle, stateName);
        }
        // Applies the progress-driven pair; a change of progress alone redraws only these two
        // views.
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1AndroidDrawableBackgroundWateringMboundView1AndroidDrawableBackgroundIdle);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.wateringTitle, wateringTitleBooleanTrueStateFirmwareUpgradeRequiredViewGONEWateringTitleViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
