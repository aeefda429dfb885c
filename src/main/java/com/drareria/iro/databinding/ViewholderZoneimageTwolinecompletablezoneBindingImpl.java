/*
 * Binds a two-line zone row: a Zone supplies the name, a description, the zone image, and which of
 * a check or a chevron gets a true visibility value, while a RowCallbacks receives row clicks. It
 * uses the same dirty-bit scheme as the one-line row: setters and observable callbacks set bits
 * under the lock, and executeBindings takes and clears them, then updates only the views whose
 * masks match. The Zone and its zonePhotoId are observed as local fields 1 and 0.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

/**
 * The single listener made in the constructor sends clicks back through _internalCallbackOnClick.
 */
public class ViewholderZoneimageTwolinecompletablezoneBindingImpl extends ViewholderZoneimageTwolinecompletablezoneBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public ViewholderZoneimageTwolinecompletablezoneBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array, and slots 0 to 5 are all read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderZoneimageTwolinecompletablezoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 5 for the check, 4 for the chevron and 1 for the image, matching the
        // base constructor's parameter order. The 2 covers the two observed local fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.listItemCheck.setTag(null);
        this.listItemChevron.setTag(null);
        this.listItemImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback121 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initializer value with 0x10, which every mask in
        // executeBindings includes, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock that every writer of mDirtyFlags holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Observing the Zone as field 1 makes its any-property and selected notifications reach
        // onChangeState.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.drareria.iro.framework.views.ListViewHolders.RowCallbacks Handlers) {
        // Bit 0x4 is in no executeBindings mask, so new handlers update no view; they are read at
        // click time.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the photo-ID observable and slot 1 is the Zone. Any other slot reports no
        // change.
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
            // Taking and clearing the flags together means changes that arrive mid-pass wait for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When state is null, every derived value keeps its default: nulls for the strings, and
        // false for hasIcon, hasDescription and selected, while notSelected becomes true only if
        // mask 0x1a runs.
        com.drareria.iro.state.zone.Zone state = mState;
        boolean stateHasIcon = false;
        boolean stateHasDescription = false;
        com.drareria.iro.state.ObservableString stateZonePhotoId = null;
        java.lang.String stateId = null;
        java.lang.String stateZonePhotoIdGet = null;
        java.lang.String stateGetName = null;
        com.drareria.iro.framework.views.ListViewHolders.RowCallbacks handlers = mHandlers;
        boolean stateSelected = false;
        java.lang.String stateGetDescription = null;
        boolean stateNotSelected = false;

        // 0x1b is the union of 0x13, 0x12 and 0x1a, so a handlers-only change skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (state != null) {
                        // read state.id
                        stateId = state.id;
                        // read state.zonePhotoId
                        stateZonePhotoId = state.zonePhotoId;
                    }
                    // This runs for a null state too, so the photo-ID registration always follows
                    // the current Zone.
                    updateRegistration(0, stateZonePhotoId);

                if (stateZonePhotoId != null) {
                    // read state.zonePhotoId.get()
                    stateZonePhotoIdGet = stateZonePhotoId.get();
                }
            }
            // The description and the name are read together, and hasDescription is derived from
            // the description just read, so they can never disagree.
            if ((dirtyFlags & 0x12L) != 0) {


                if (state != null) {
                    // read state.getDescription(getRoot().getContext(), state)
                    stateGetDescription = state.getDescription(getRoot().getContext(), state);
                    // read state.getName(getRoot().getContext(), state)
                    stateGetName = state.getName(getRoot().getContext(), state);
                }


                    if (state != null) {
                        // read state.hasIcon()
                        stateHasIcon = state.hasIcon();
                    }

                // read !TextUtils.isEmpty(state.getDescription(getRoot().getContext(), state))
                stateHasDescription = !TextUtils.isEmpty(stateGetDescription);
            }
            // For example, selected true gives notSelected false, and the reverse. With a null
            // state, selected is false, so notSelected is true.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (state != null) {
                        // read state.selected
                        stateSelected = state.isSelected();
                    }


                // read !state.selected
                stateNotSelected = !stateSelected;
            }
        }
        // The check receives selected and the chevron its negation, so exactly one of the two
        // receives true.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.listItemCheck, stateSelected);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.listItemChevron, stateNotSelected);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.listItemImage, stateHasIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateGetDescription);
            // TextUtils.isEmpty is true for both null and an empty string, so either description
            // gives the visibility adapter false.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, stateHasDescription);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // setZoneImage gets null ids when state or its zonePhotoId is null.
            com.drareria.iro.ui.zones.databinding.ImageViewBindingAdapters.setZoneImage(this.listItemImage, stateId, stateZonePhotoIdGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full invalidate, because it reads handlers and
            // state at click time.
            this.mboundView0.setOnClickListener(mCallback121);
        }
    }
    /**
     * Both fields are copied to locals once. A click with null handlers does nothing, and a null
     * state is passed to onClick unchanged.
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
