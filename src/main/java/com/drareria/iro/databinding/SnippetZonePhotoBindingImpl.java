/*
 * Shows a zone's photo and makes its container start an add-or-edit image action on click. The
 * zone state and two observables it holds, zonePhotoId and image, occupy three change-listener
 * slots. Each reported change ORs a dirty bit into mDirtyFlags and schedules executeBindings. That
 * method re-registers the two inner observables from the current zone and reads their values. It
 * then chooses what to pass to the zone image adapter: the zone id when the image string is empty,
 * otherwise an empty string. The click listener is attached on the full pass that invalidateAll
 * triggers.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.zones.ZoneCommon;

public class SnippetZonePhotoBindingImpl extends SnippetZonePhotoBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have layout ids but no bound expressions get fixed slots 2 and 3 in the
        // mapped array, so the constructor can hand them to the base class.
        sViewsWithIds.put(com.drareria.iro.R.id.background_image_view, 2);
        sViewsWithIds.put(com.drareria.iro.R.id.background_image_view_label, 3);
    }
    private final android.widget.FrameLayout photoContainer;
    private final View.OnClickListener mCallback1;

    public SnippetZonePhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetZonePhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for zonePhotoId, 1 for the zone state and 2 for its
        // image field.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.photoContainer = (android.widget.FrameLayout) bindings[0];
        this.photoContainer.setTag(null);
        this.zoneImage.setTag(null);
        setRootTag(root);
        // The callback carries source id 1 and routes clicks to _internalCallbackOnClick on this
        // object.
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is the only bit that attaches the click
                // listener, and it falls inside every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setState((ZoneCommon.Zone) variable);
        }
        else if (93 == variableId) {
            setHandlers((ZoneCommon.Handlers.EditPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(ZoneCommon.Zone State) {
        // Slot 1 tracks the zone object itself; its inner observables are registered later, in
        // executeBindings.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(ZoneCommon.Handlers.EditPhoto Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x8 is in none of the masks that executeBindings tests, so new handlers change
            // no view; the click callback reads mHandlers at the moment it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is zonePhotoId (bit 0x1), 1 is the
        // zone (bit 0x2) and 2 is image (bit 0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeStateZonePhotoId((com.drareria.iro.state.ObservableString) object, fieldId);
            case 1 :
                return onChangeState((ZoneCommon.Zone) object, fieldId);
            case 2 :
                return onChangeStateImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateZonePhotoId(com.drareria.iro.state.ObservableString StateZonePhotoId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(ZoneCommon.Zone State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImage(android.databinding.ObservableField<java.lang.String> StateImage, int fieldId) {
        if (fieldId == 0) {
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
        com.drareria.iro.state.ObservableString stateZonePhotoId = null;
        com.drareria.iro.ui.zones.ZoneCommon.Zone state = mState;
        boolean stateImageEmpty = false;
        com.drareria.iro.ui.zones.ZoneCommon.Handlers.EditPhoto handlers = mHandlers;
        java.lang.String stateStateZonePhotoIdGet = null;
        android.databinding.ObservableField<java.lang.String> stateImage = null;
        java.lang.String stateId = null;
        java.lang.String stateImageGet1 = null;
        java.lang.String zoneImageStateImageGet1 = null;

        // 0x17 is bits 0x1, 0x2, 0x4 and 0x10, so any state, observable or full change recomputes
        // everything here; a handlers-only change (0x8) skips the whole body.
        if ((dirtyFlags & 0x17L) != 0) {



                if (state != null) {
                    // read state.zonePhotoId
                    stateZonePhotoId = state.zonePhotoId;
                    // read state.image
                    stateImage = state.image;
                }
                // Re-registering on every pass keeps slots 0 and 2 on the observables of the zone
                // that is current now; with a null zone both slots receive null.
                updateRegistration(0, stateZonePhotoId);
                updateRegistration(2, stateImage);


                if (stateZonePhotoId != null) {
                    // read state.zonePhotoId.get()
                    stateStateZonePhotoIdGet = stateZonePhotoId.get();
                }
                if (stateImage != null) {
                    // read state.image.get()
                    stateImageGet1 = stateImage.get();
                }


                // read android.text.TextUtils.isEmpty(state.image.get())
                stateImageEmpty = android.text.TextUtils.isEmpty(stateImageGet1);
                // Bits 0x20 and 0x40 exist only in this local copy of the flags. They record which
                // branch of the empty test was taken, so the zone id below is read only in the
                // empty case.
                if((dirtyFlags & 0x17L) != 0) {
                    if(stateImageEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Example: an empty image gives stateImageEmpty true and bit 0x40, and state.id is
                // read. A non-empty image sets 0x20 and leaves stateId null, because the branch
                // below passes "" instead.
                if ((dirtyFlags & 0x40L) != 0) {

                        if (state != null) {
                            // read state.id
                            stateId = state.id;
                        }
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // the zone id is only passed on when there is no local image
            if(stateImageEmpty) {
                    zoneImageStateImageGet1 = stateId;
            }
            else {
                    zoneImageStateImageGet1 = "";
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.photoContainer.setOnClickListener(mCallback1);
        }
        // 0x16 omits the zonePhotoId bit 0x1, so a change to the photo id alone does not redraw
        // the bitmap; only state, image or full changes do.
        if ((dirtyFlags & 0x16L) != 0) {

            com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setBitmap(this.zoneImage, stateImageGet1);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Runs after setBitmap on the same view, so within one pass the zone image adapter
            // makes the last call on zoneImage.
            com.drareria.iro.ui.zones.databinding.ImageViewBindingAdapters.setZoneImage(this.zoneImage, zoneImageStateImageGet1, stateStateZonePhotoIdGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.drareria.iro.ui.zones.ZoneCommon.Handlers.EditPhoto handlers = mHandlers;
        boolean handlersJavaLangObjectNull = false;



        // When no handlers are set, a click does nothing.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlers.addOrEditImage();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
