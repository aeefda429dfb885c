/*
 * Binds one QuickRun to a square tile showing a zone image, a name label, a run button and a
 * configure button whose visibility follows the editable flag. The QuickRun is observed in slot 0,
 * and each known property id sets its own dirty bit. executeBindings takes a snapshot of
 * mDirtyFlags, clears it, and updates only the views whose mask meets it. Bit 0x1 (state replaced)
 * is in every value mask, and 0x40 from invalidateAll also attaches both click listeners. Clicks
 * read the current handlers and state, and do nothing when the handlers are null.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.ui.remote.adapter.QuickRunAdapter;
import com.drareria.iro.ui.remote.model.QuickRun;

public class ViewholderRemoteQuickrunBindingImpl extends ViewholderRemoteQuickrunBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.drareria.iro.framework.views.SquareFrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback119;

    public ViewholderRemoteQuickrunBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped by index: 0 is the tile root, 1 the zone image, 2 the run image, 3
        // the name text and 4 the configure image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderRemoteQuickrunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.drareria.iro.framework.views.SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every mask executeBindings tests (0x4d, 0x51, 0x61 and 0x40), so
                // this one bit refreshes every view and attaches the listeners.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 251 :
                setState((QuickRun) variable);
                return true;
            case 93 :
                setHandlers((QuickRunAdapter.Handlers) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setState(QuickRun QuickRun) {
        // Re-registers slot 0 on the new QuickRun, so property changes on a previously bound
        // object no longer mark this tile dirty.
        updateRegistration(0, QuickRun);
        this.mState = QuickRun;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(QuickRunAdapter.Handlers QuickRunAdapterHandlers) {
        this.mHandlers = QuickRunAdapterHandlers;
        synchronized(this) {
            // No view mask includes 0x2; handlers are read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((QuickRun) object, fieldId);
        }
        return false;
    }
    // fieldId is the id of the changed property of the state
    private boolean onChangeState(QuickRun State, int fieldId) {
        // Field id 0 sets 0x1, the same bit a new state sets, so every value-driven view rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 316) {
            // Ids 316 and 318 set 0x4 and 0x8. Both fall in the image mask 0x4d, so either one
            // reloads the zone image from zoneId and zonePhotoId.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 318) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 161) {
            // 0x10 appears only in mask 0x51, so this change rebinds the name text alone.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // 0x20 appears only in mask 0x61, so this change recomputes the configure button's
            // visibility alone.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other id returns false, so unrelated property changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateZonePhotoId = null;
        com.drareria.iro.ui.remote.model.QuickRun State = mState;
        java.lang.String stateZoneId = null;
        int stateEditableViewVISIBLEViewINVISIBLE = 0;
        com.drareria.iro.ui.remote.adapter.QuickRunAdapter.Handlers Handlers = mHandlers;
        java.lang.String stateName = null;
        boolean stateEditable = false;

        // 0x7d is the union of the three value masks, and it lets a pass caused only by 0x2 skip
        // reading the state. For example, 0x2 & 0x7d = 0, so no view is touched.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x4dL) != 0) {
                // A null state leaves the locals at their defaults: null ids and name, and
                // editable false, which hides the configure button.
                if (State != null) {
                    // read State.zonePhotoId
                    stateZonePhotoId = State.zonePhotoId;
                    // read State.zoneId
                    stateZoneId = State.zoneId;
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (State != null) {
                    // read State.name
                    stateName = State.name;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (State != null) {
                    // read State.editable
                    stateEditable = State.editable;
                }

                // read State.editable ? View.VISIBLE : View.INVISIBLE
                stateEditableViewVISIBLEViewINVISIBLE = ((stateEditable) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            // Both ids are passed even when only one changed, because mask 0x4d groups bits 0x4
            // and 0x8 into one image update.
            com.drareria.iro.ui.zones.databinding.ImageViewBindingAdapters.setZoneImage(this.mboundView1, stateZoneId, stateZonePhotoId);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setOnClickListener(mCallback118);
            this.mboundView4.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView4.setVisibility(stateEditableViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.drareria.iro.ui.remote.adapter.QuickRunAdapter.Handlers Handlers = mHandlers;
                com.drareria.iro.ui.remote.model.QuickRun State = mState;
                // Handlers != null
                boolean HandlersJavaLangObjectNull = false;
                com.drareria.iro.ui.remote.adapter.QuickRunAdapter.Handlers callHandlersOnRunCustomRunHandle = null;



                HandlersJavaLangObjectNull = (Handlers) != (null);
                if (HandlersJavaLangObjectNull) {


                    callHandlersOnRunCustomRunHandle = Handlers;

                    // State is read at click time, so the run handler receives whatever QuickRun
                    // is bound now, possibly null.
                    callHandlersOnRunCustomRunHandle.onRunCustomRun(State);
                }
                break;
            }
            case 2: {
                com.drareria.iro.ui.remote.adapter.QuickRunAdapter.Handlers Handlers = mHandlers;
                // Handlers != null
                boolean HandlersJavaLangObjectNull = false;
                com.drareria.iro.ui.remote.adapter.QuickRunAdapter.Handlers callHandlersOnConfigureCustomRunHandle = null;



                HandlersJavaLangObjectNull = (Handlers) != (null);
                if (HandlersJavaLangObjectNull) {


                    callHandlersOnConfigureCustomRunHandle = Handlers;

                    // Unlike the run button, the configure button passes no state to its handler.
                    callHandlersOnConfigureCustomRunHandle.onConfigureCustomRun();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): zone image field 316
        flag 3 (0x8L): zone image field 318
        flag 4 (0x10L): name
        flag 5 (0x20L): editable
        flag 6 (0x40L): null
    flag mapping end*/
}
