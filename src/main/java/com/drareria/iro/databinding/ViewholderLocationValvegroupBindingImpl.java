/*
 * Binds one valve-group row in a locations list. The first text shows the address, with a
 * visibility flag tied to the address being non-empty. The second text shows the formatted
 * distance, with a visibility flag tied to the distance being above zero. Tapping the row reports
 * the group to the locations view model. Both the view model (slot 0) and the valve group (slot 1)
 * are observed, and their notifications set dirty bits through onFieldChange: 0x1 for handlers,
 * 0x2 for state, 0x4 for a formattedDistance notification, and 0x8 for a full invalidation.
 * executeBindings takes and clears these bits under the lock and updates each view only when its
 * mask matches.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class ViewholderLocationValvegroupBindingImpl extends ViewholderLocationValvegroupBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ViewholderLocationValvegroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderLocationValvegroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the indices passed to updateRegistration in setHandlers
        // and setState.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 reaches every branch of executeBindings, including the one that
                // attaches the click listener.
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
        // Variables are routed by their BR id. An unknown id returns false and changes nothing.
        if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.location.viewmodel.LocationsViewModel) variable);
        }
        else if (BR.state == variableId) {
            setState((com.drareria.iro.ui.location.model.ValveGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.drareria.iro.ui.location.viewmodel.LocationsViewModel Handlers) {
        // No displayed value reads the handlers, so bit 0x1 on its own falls outside every mask in
        // executeBindings and updates no view.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setState(@Nullable com.drareria.iro.ui.location.model.ValveGroup State) {
        // Observing the valve group lets a formattedDistance notification refresh the distance
        // text without setState being called again.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.location.viewmodel.LocationsViewModel) object, fieldId);
            case 1 :
                return onChangeState((com.drareria.iro.ui.location.model.ValveGroup) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.location.viewmodel.LocationsViewModel Handlers, int fieldId) {
        // Only a whole-object notification counts. Any other property id from the view model
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.location.model.ValveGroup State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.formattedDistance) {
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
        boolean stateDistanceGreaterThanZero = false;
        com.drareria.iro.ui.location.model.ValveGroup state = mState;
        double stateDistance = 0.0;
        java.lang.String stateFormattedDistance = null;
        boolean stateAddressIsEmpty = false;
        java.lang.String stateAddress = null;

        if ((dirtyFlags & 0xeL) != 0) {


            // Mask 0xa means the state was replaced or everything was invalidated. With a null
            // state, the address stays null and counts as empty, and the distance stays 0.0, so
            // both visibility flags come out false.
            if ((dirtyFlags & 0xaL) != 0) {


                if (state != null) {
                    // read state.address
                    stateAddress = state.getAddress();
                    // read state.distance
                    stateDistance = state.getDistance();
                }


                // read TextUtils.isEmpty(state.address)
                stateAddressIsEmpty = android.text.TextUtils.isEmpty(stateAddress);
                // read state.distance > 0.0
                stateDistanceGreaterThanZero = (stateDistance) > (0.0);
            }


            // This is read on the wider 0xe mask so that a formattedDistance notification alone
            // refreshes it. A null state leaves it null.
            if (state != null) {
                // read state.formattedDistance
                stateFormattedDistance = state.getFormattedDistance();
            }
        }

        // For example, a non-empty address with distance 0.0 passes true for the first view and
        // false for the second. With distance 2.5, both flags are true.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateAddress);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView1, !stateAddressIsEmpty);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, stateDistanceGreaterThanZero);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is the same object for every state, so it is set only on the full
            // invalidation.
            this.mboundView0.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateFormattedDistance);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drareria.iro.ui.location.viewmodel.LocationsViewModel handlers = mHandlers;
        com.drareria.iro.ui.location.model.ValveGroup state = mState;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        // The tap uses the handlers and group current at tap time. With no handlers it is ignored,
        // and a null group is passed on unchanged.
        if (handlersJavaLangObjectNull) {




            handlers.onValveGroupClicked(state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
