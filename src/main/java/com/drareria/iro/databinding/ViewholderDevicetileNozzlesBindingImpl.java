/*
 * Binds a device-tile row (a LinearLayout root, a CardView and an image) to a DeviceTile state and
 * a DevicesViewModel handler. setState and setHandlers store the value, set a bit in mDirtyFlags
 * and request a rebind. The view model is also observed, so its own changes set the same bit.
 * executeBindings later snapshots and clears the bits but acts only on the full-invalidation bit
 * 0x4, which attaches one click listener to the card. A click then reads the current handler and
 * state and passes the tile to the handler.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.R;

public class ViewholderDevicetileNozzlesBindingImpl extends ViewholderDevicetileNozzlesBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.image goes to slot 2 of the three-slot bindings array that mapBindings fills. The
        // private constructor casts that slot to the ImageView it hands to the superclass.
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Created with source id 1. This binding has only this one listener, so
     * _internalCallbackOnClick never looks at the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback434;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first bind. Bit 0x1 means the handler changed, 0x2 the state changed and 0x4 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewholderDevicetileNozzlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the length of the bindings array. Slot 0 holds the root LinearLayout, slot 1
        // the CardView and slot 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderDevicetileNozzlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setHandlers uses as slot 0 to watch the view
        // model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback434 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Must follow the listener's creation, because the resulting bind pass attaches
        // mCallback434 to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending 0x1 or 0x2 bits are replaced.
                // executeBindings only tests 0x4, so nothing it does is lost.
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
        // Registers the new view model in observable slot 0, so its property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    public void setState(@Nullable com.drareria.iro.ui.devices.model.DeviceTile State) {
        // The state is only read when the card is clicked, so a new value takes effect on the next
        // click without touching any view.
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
        // Only field id 0 marks the handler bit. Any other field returns false and marks nothing.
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
            // The flags are copied and cleared under the lock, so a setter running during the bind
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // For example, flags of 0x2 from setState alone skip this step, because 0x2 & 0x4 is
            // 0. The listener is therefore set only after construction or invalidateAll.
            this.mboundView1.setOnClickListener(mCallback434);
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



        // mHandlers and mState were copied to locals above so each is read once. A null handler
        // makes the click do nothing, while a null state is still passed on.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {



            handlers.onDeviceTileClicked(state);
        }
    }
}
