/*
 * Connects a card-style tile (LinearLayout root, CardView, image) to a DeviceTile and a
 * DevicesViewModel. Each setter stores its value, marks a dirty bit and asks for a rebind. The
 * view model is also observed in slot 0, so its changes mark the same bit. executeBindings drains
 * the bits but reacts only to 0x4, the full-invalidation bit, by attaching the card's click
 * listener. Clicks send the current state to the view model's onDeviceTileClicked.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.R;

public class ViewholderDevicetileSoilhealthBindingImpl extends ViewholderDevicetileSoilhealthBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is the only view looked up by id; it fills slot 2 of the three bindings slots.
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Carries source id 1. It is attached in executeBindings and routes clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback794;
    /**
     * All bits set at first, narrowed to 0x4 by the constructor's invalidateAll. 0x1 is the
     * handler, 0x2 the state and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewholderDevicetileSoilhealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: 0 the root, 1 the CardView and 2 the image, in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderDevicetileSoilhealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which is used for the handler.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback794 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback794 exists, because the first bind pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4. Only that bit drives executeBindings, so
                // no work is dropped.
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
        if (206 == variableId) {
            setHandlers((com.drareria.iro.ui.devices.viewmodel.DevicesViewModel) variable);
        }
        else if (476 == variableId) {
            setState((com.drareria.iro.ui.devices.model.DeviceTile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandlers(@Nullable com.drareria.iro.ui.devices.viewmodel.DevicesViewModel Handlers) {
        // Watching the view model in slot 0 makes its property changes reach onFieldChange.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    public void setState(@Nullable com.drareria.iro.ui.devices.model.DeviceTile State) {
        // Nothing on screen depends on the state; it is read only inside the click callback.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(476);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.devices.viewmodel.DevicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.devices.viewmodel.DevicesViewModel Handlers, int fieldId) {
        // A change reported with field id 0 marks 0x1; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock keeps bits set by concurrent setters for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind re-attaches the listener. A state change (0x2) or a handler
            // change (0x1) leaves it as it is.
            this.mboundView1.setOnClickListener(mCallback794);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.drareria.iro.ui.devices.viewmodel.DevicesViewModel handlers = mHandlers;
        // state
        com.drareria.iro.ui.devices.model.DeviceTile state = mState;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // Each field is read once into a local. With no handler the click is ignored, but a null
        // state is still forwarded.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {



            handlers.onDeviceTileClicked(state);
        }
    }
}
