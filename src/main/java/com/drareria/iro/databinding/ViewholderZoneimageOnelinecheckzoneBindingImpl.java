/*
 * Binds a one-line zone row, where a Zone supplies the zone image, the name text and the checkbox
 * state, and a RowCallbacks receives row clicks. Setters and observable callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and updates only the views whose mask matches. The Zone and its
 * zonePhotoId are observed as local fields 1 and 0, so their changes come back through
 * onFieldChange. The click listener is built once and attached only on a full pass.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Implementing the callback listener interface lets the single row listener made in the
 * constructor route clicks back to _internalCallbackOnClick.
 */
public class ViewholderZoneimageOnelinecheckzoneBindingImpl extends ViewholderZoneimageOnelinecheckzoneBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no include or view-ID table for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatCheckBox mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ViewholderZoneimageOnelinecheckzoneBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array, and the private constructor reads slots 0 to 3
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderZoneimageOnelinecheckzoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for state.zonePhotoId and 1 for state
        // itself. Slot 1 holds the row image.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.listItemImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback51 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is in every mask tested in executeBindings,
                // so this one bit forces every view update, including attaching the click
                // listener, which only 0x10 triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that every writer of mDirtyFlags holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than state or handlers, which tells the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        // 251: state
        if (251 == variableId) {
            setState((com.drareria.iro.state.zone.Zone) variable);
        }
        // 93: handlers
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.framework.views.ListViewHolders.RowCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.drareria.iro.state.zone.Zone State) {
        // Registers this binding on the new Zone as local field 1, so later Zone notifications
        // arrive through onFieldChange case 1.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 is in every value mask, so a new Zone refreshes every state-driven view on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.drareria.iro.framework.views.ListViewHolders.RowCallbacks Handlers) {
        // Handlers get no observer registration. They are read only when a click arrives, and bit
        // 0x4 is in no mask in executeBindings, so changing them updates no view.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the photo-ID observable and
        // 1 is the Zone. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateZonePhotoId((com.drareria.iro.state.ObservableString) object, fieldId);
            case 1 :
                return onChangeState((com.drareria.iro.state.zone.Zone) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateZonePhotoId(com.drareria.iro.state.ObservableString StateZonePhotoId, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.state.zone.Zone State, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 222: selected
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving during this pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When state is null, the local defaults stand: the id, photo ID and name stay null, and
        // hasIcon and selected stay false.
        com.drareria.iro.state.zone.Zone state = mState;
        com.drareria.iro.state.ObservableString statePhotoId = null;
        com.drareria.iro.framework.views.ListViewHolders.RowCallbacks handlers = mHandlers;
        boolean stateSelected = false;
        java.lang.String stateId = null;
        java.lang.String stateZonePhotoIdGet = null;
        boolean stateHasIcon = false;
        java.lang.String stateGetName = null;

        // 0x1b is the union of the three read masks below (0x13, 0x12 and 0x1a), so every read is
        // skipped when only handlers changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (state != null) {
                        // read state.id
                        stateId = state.id;
                        // read state.zonePhotoId
                        statePhotoId = state.zonePhotoId;
                    }
                    // This runs even when state is null, so the photo-ID registration always
                    // follows the current Zone's zonePhotoId.
                    updateRegistration(0, statePhotoId);

                if (statePhotoId != null) {
                    // read state.zonePhotoId.get()
                    stateZonePhotoIdGet = statePhotoId.get();
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {


                if (state != null) {
                    // read state.getName(getRoot().getContext(), state)
                    stateGetName = state.getName(getRoot().getContext(), state);
                }


                    if (state != null) {
                        // read state.hasIcon()
                        stateHasIcon = state.hasIcon();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (state != null) {
                        // read state.selected
                        stateSelected = state.isSelected();
                    }
            }
        }
        // Mask 0x12 means a new state or a full invalidate. Icon visibility and the name are
        // pushed together.
        if ((dirtyFlags & 0x12L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.listItemImage, stateHasIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateGetName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The zone id and the photo ID are passed together, and either can be null when state
            // or its zonePhotoId is null.
            com.drareria.iro.ui.zones.databinding.ImageViewBindingAdapters.setZoneImage(this.listItemImage, stateId, stateZonePhotoIdGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full invalidate. It reads handlers and state at
            // click time, so it never needs rebinding.
            this.mboundView0.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, stateSelected);
        }
    }
    /**
     * Both fields are copied to locals once. A null handlers drops the click, while a null state
     * is passed to onClick as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.drareria.iro.framework.views.ListViewHolders.RowCallbacks handlers = mHandlers;
        // state
        com.drareria.iro.state.zone.Zone state = mState;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlers.onClick(state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.zonePhotoId
        flag 1 (0x2L): state
        flag 2 (0x4L): handlers
        flag 3 (0x8L): state.selected
        flag 4 (0x10L): null
    flag mapping end*/
}
