/*
 * Binds a zone photo row to a ZoneDetailActivity.Zone and RowCallbacks handlers. It observes two
 * things: the Zone itself in slot 1, and the Zone's nested zonePhotoId observable in slot 0. The
 * nested one is re-registered on every relevant pass, so listening follows whichever observable
 * the current Zone holds. executeBindings passes the zone id and the photo id value to
 * setZoneImage. A row tap reaches handlers.onClick(state).
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.generated.callback.OnClickListener;

public class ViewholderZonedetailZonephotoBindingImpl extends ViewholderZonedetailZonephotoBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps this view id to bindings slot 2, the chevron. That view is looked up through the id
        // map, and unlike the other views its tag is not cleared below.
        sViewsWithIds.put(2131296565, 2);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener onClickCallback;

    public ViewholderZonedetailZonephotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderZonedetailZonephotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are kept: 0 for zonePhotoId and 1 for the Zone. The chevron is
        // bindings[2] and the image bindings[1].
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.zoneImage.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickCallback = new OnClickListener(this, 1);
        // Sets the flags to 0x8, so the first pass attaches the listener and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 251 :
                setState((com.drareria.iro.ui.zones.activity.ZoneDetailActivity.Zone) variable);
                break;
            case 93 :
                setHandlers((com.drareria.iro.framework.views.ListViewHolders.RowCallbacks) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.ui.zones.activity.ZoneDetailActivity.Zone State) {
        // Uses slot 1 here, leaving slot 0 for the nested zonePhotoId registered in
        // executeBindings.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.framework.views.ListViewHolders.RowCallbacks Handlers) {
        // Handlers set bit 0x4, which executeBindings never tests, so they matter only at click
        // time.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A slot 0 change means the photo id value changed; a slot 1 change means the Zone
                // reported field 0.
                return onChangeStateZonePhotoId((com.drareria.iro.state.ObservableString) object, fieldId);
            case 1 :
                return onChangeState((com.drareria.iro.ui.zones.activity.ZoneDetailActivity.Zone) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateZonePhotoId(com.drareria.iro.state.ObservableString StateZonePhotoId, int fieldId) {
        // Any field id other than 0 is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.zones.activity.ZoneDetailActivity.Zone State, int fieldId) {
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
        // Read and reset under the lock, so changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.zones.activity.ZoneDetailActivity.Zone State = mState;
        java.lang.String stateId = null;
        java.lang.String stateZonePhotoIdValue = null;
        com.drareria.iro.framework.views.ListViewHolders.RowCallbacks Handlers = mHandlers;
        com.drareria.iro.state.ObservableString stateZonePhotoId = null;

        // 0xb is bits 0x1, 0x2 and 0x8. Example: a new photo id sets 0x1, so the value is reread
        // and the image rebound; a handler change sets only 0x4 and skips this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (State != null) {
                    // read state.id
                    stateId = State.id;
                    // read state.zonePhotoId
                    stateZonePhotoId = State.zonePhotoId;
                }
                // Re-points slot 0 at the current zonePhotoId on each such pass. After a Zone is
                // replaced or reassigns that field, the new observable is the one watched. With a
                // null Zone the slot is given null.
                updateRegistration(0, stateZonePhotoId);


                if (stateZonePhotoId != null) {
                    // read state.zonePhotoId.get()
                    stateZonePhotoIdValue = stateZonePhotoId.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null Zone both arguments are null; with a null zonePhotoId only the photo
            // value is.
            com.drareria.iro.ui.zones.databinding.ImageViewBindingAdapters.setZoneImage(this.zoneImage, stateId, stateZonePhotoIdValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // state
        com.drareria.iro.ui.zones.activity.ZoneDetailActivity.Zone state = mState;
        // handlers
        com.drareria.iro.framework.views.ListViewHolders.RowCallbacks handlers = mHandlers;



        // Fields are copied to locals first. With no handlers the tap is ignored, and the state
        // may be passed as null.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            handlers.onClick(state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
