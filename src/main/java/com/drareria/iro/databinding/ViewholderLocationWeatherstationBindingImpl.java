/*
 * Binds a weather-station row made of a clickable container, an address text and a distance text,
 * all fed from an observable WeatherStation and a LocationsViewModel. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and updates just the views whose inputs changed. Both objects are observed, the view
 * model at local field id 0 and the station at id 1. A tap on the container comes back through
 * _internalCallbackOnClick, which passes the current station to the view model.
 */
package com.drareria.iro.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

/**
 * Implements OnClickListener.Listener so its single click callback can call back into this binding
 * with its source id.
 */
public class ViewholderLocationWeatherstationBindingImpl extends ViewholderLocationWeatherstationBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with source id 1, and attached to mboundView0 only when bit
     * 0x8 is set, which only invalidateAll does.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback492;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Every read and write takes this instance's lock; the constructor's invalidateAll replaces
     * the initial -1 with 0x8 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewholderLocationWeatherstationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views, indices 0 to 2; both lookup tables are null,
        // so there are no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewholderLocationWeatherstationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed objects, the view model at local id 0 and the station at
        // local id 1, matching the updateRegistration calls in the setters.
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
        mCallback492 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Makes the first pass set every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone passes every mask tested in
            // executeBindings (0xe, 0xa and 0x8), so all views are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a handlers-only 0x1 that no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids must match the ids passed to notifyPropertyChanged in the setters;
        // an unknown id returns false and leaves the state untouched.
        if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.location.viewmodel.LocationsViewModel) variable);
        } else if (BR.state == variableId) {
            setState((com.drareria.iro.ui.location.model.WeatherStation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.drareria.iro.ui.location.viewmodel.LocationsViewModel Handlers) {
        // updateRegistration moves the change listener to the new view model, so its notifications
        // reach onFieldChange as local id 0.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized (this) {
            // Bit 0x1 is in no mask of executeBindings, so a new view model redraws nothing; the
            // click callback reads mHandlers when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable com.drareria.iro.ui.location.model.WeatherStation State) {
        // Registers the station as local id 1, so its property notifications arrive in
        // onChangeState.
        updateRegistration(1, State);
        this.mState = State;
        synchronized (this) {
            // Bit 0x2 refreshes the address text and visibility, the distance visibility and the
            // distance text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id given to updateRegistration; any other id returns false, which
        // asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHandlers((com.drareria.iro.ui.location.viewmodel.LocationsViewModel) object, fieldId);
            case 1:
                return onChangeState((com.drareria.iro.ui.location.model.WeatherStation) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandlers(com.drareria.iro.ui.location.viewmodel.LocationsViewModel Handlers, int fieldId) {
        // Only a whole-object notification counts; single view-model properties are ignored
        // because no view reads them.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeState(com.drareria.iro.ui.location.model.WeatherStation State, int fieldId) {
        // Field 0 means the whole object changed, so all state-derived values are redone; a
        // formattedDistance change sets only bit 0x4, which re-reads the formatted distance text
        // alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.formattedDistance) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps any bit set while this pass runs for the next
        // pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.location.model.WeatherStation state = mState;

        double stateDistance = 0.0;
        java.lang.String stateFormattedDistance = null;
        java.lang.String stateAddress = null;
        boolean stateAddressNotEmpty = false;
        boolean stateDistanceIsShow = false;

        // Example: a formattedDistance-only change leaves 0x4, so 0x4 & 0xe is nonzero and this
        // block runs, while 0x4 & 0xa is zero, so address and distance are skipped and only the
        // formatted text is read.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {

                    // With a null station the address stays null and the distance 0.0, so
                    // TextUtils.isEmpty(null) yields true and both views get visibility false.
                    if (state != null) {
                        // read state.address
                        stateAddress = state.getAddress();
                        // read state.distance
                        stateDistance = state.getDistance();
                    }


                    // read !TextUtils.isEmpty(state.address)
                    stateAddressNotEmpty = !TextUtils.isEmpty(stateAddress);
                // read (state.distance) > (0.0)
                stateDistanceIsShow = (stateDistance) > (0.0);
            }

                // Read on any station bit or full invalidation, because the distance text is set
                // under the same 0xe mask.
                if (state != null) {
                    // read state.formattedDistance
                    stateFormattedDistance = state.getFormattedDistance();
                }
        }
        // Only full invalidation attaches the listener, and the same callback object serves for
        // the binding's whole life.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback492);
        }
        // Example: distance 1.5 makes stateDistanceIsShow true, while 0.0 or a negative distance
        // makes it false.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateAddress);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView1, stateAddressNotEmpty);
            // Distance visibility depends only on the distance value, so a formattedDistance change
            // (0x4) updates the text without re-evaluating visibility.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, stateDistanceIsShow);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateFormattedDistance);
        }
    }

    /**
     * sourceId goes unchecked because only source id 1 exists here; state and handlers are each
     * read once into locals, a null view model drops the tap, and a null station is passed on as
     * it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // state
        com.drareria.iro.ui.location.model.WeatherStation state = mState;
        // handlers
        com.drareria.iro.ui.location.viewmodel.LocationsViewModel handlers = mHandlers;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            handlers.onWeatherStationClicked(state);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): state
        flag 2 (0x4L): state.formattedDistance
        flag 3 (0x8L): null
    flag mapping end*/
}
