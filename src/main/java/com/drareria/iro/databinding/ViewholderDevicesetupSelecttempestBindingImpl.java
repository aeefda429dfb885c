/*
 * Binds one weather station row in device setup. The label shows the station name, and a radio
 * button is checked when this row's station id equals the id of the station the handlers object
 * reports as selected. Tapping the row passes the station back to the handlers. The handlers
 * object sits in observable slot 0, so its notifications reach onFieldChange and set dirty bits:
 * 0x1 for handlers, 0x2 for state, 0x4 for the handlers field with id 349, and 0x8 for a full
 * invalidation. executeBindings snapshots and clears these bits under the lock, then updates only
 * the views whose masks match.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderDevicesetupSelecttempestBindingImpl extends ViewholderDevicesetupSelecttempestBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback386;

    public ViewholderDevicesetupSelecttempestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderDevicesetupSelecttempestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the updateRegistration(0, ...) call in setHandlers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback386 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet every mask in executeBindings includes that bit. The first
                // pass therefore binds the text and the check state and also attaches the click
                // listener.
                mDirtyFlags = 0x8L;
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
        // Ids 165 and 390 are the same literals that setHandlers and setState pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (165 == variableId) {
            setHandlers((com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel) variable);
        }
        else if (390 == variableId) {
            setState((com.drareria.iro.ui.tempestweather.model.TempestWeatherStation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel Handlers) {
        // Registering slot 0 routes this handlers object's change notifications to onFieldChange.
        // Passing a different object swaps which one is observed.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public void setState(@Nullable com.drareria.iro.ui.tempestweather.model.TempestWeatherStation State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel Handlers, int fieldId) {
        // Field id 0 marks the whole handlers object as changed (0x1), and id 349 sets 0x4. Both
        // return true so the base class schedules a rebind. Every other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel handlers = mHandlers;
        com.drareria.iro.ui.tempestweather.model.TempestWeatherStation state = mState;
        java.lang.String stateStation_id = null;
        com.drareria.iro.ui.tempestweather.model.TempestWeatherStation handlersSelectedTempestStation = null;
        boolean stateIsSelected = false;
        java.lang.String stateName = null;
        java.lang.String handlersSelectedTempestStationStation_id = null;

        // The check state is recomputed whenever any bit is dirty, because it depends on both
        // variables. Objects.equals treats two null ids as equal, so with no state and no selected
        // station the button ends up checked.
        if ((dirtyFlags & 0xfL) != 0) {



                if (handlers != null) {
                    // read handlers.selectedTempestStation
                    handlersSelectedTempestStation = handlers.getSelectedTempestStation();
                }


                if (state != null) {
                    // read state.station_id
                    stateStation_id = state.getStation_id();
                }
                if (handlersSelectedTempestStation != null) {
                    // read handlers.selectedTempestStation.station_id
                    handlersSelectedTempestStationStation_id = handlersSelectedTempestStation.getStation_id();
                }


                // read (state.station_id) == (handlers.selectedTempestStation.station_id)
                stateIsSelected = java.util.Objects.equals(stateStation_id, handlersSelectedTempestStationStation_id);
            // The name is read only when the state changed or everything was invalidated. A
            // handlers-only change (0x1 or 0x4) re-evaluates the check mark but leaves the label
            // text as it was.
            if((dirtyFlags & 0xaL) != 0) {
                    if (state != null) {
                        // read state.name
                        stateName = state.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The same callback object serves every state, so it is attached only on the full
            // invalidation.
            this.mboundView0.setOnClickListener(mCallback386);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateName);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, stateIsSelected);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel handlers = mHandlers;
        com.drareria.iro.ui.tempestweather.model.TempestWeatherStation state = mState;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // The tap uses the handlers and state current at tap time, not those from the last bind.
        // With no handlers the tap does nothing, while a null state is passed through as is.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            handlers.onTempestSelected(state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
