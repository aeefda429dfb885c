/*
 * Binds a square tile whose click calls onTestAllZones on the current QuickRunAdapter.Handlers.
 * invalidateAll in the constructor leaves only bit 0x4 set, and executeBindings attaches the
 * single prebuilt click listener when that bit is present. The handler is looked up in mHandlers
 * on each click, so a newly set handler applies at once, and a null handler makes the click do
 * nothing. The QuickRun state is kept, but no view or callback reads it.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.ui.remote.adapter.QuickRunAdapter;
import com.drareria.iro.ui.remote.model.QuickRun;

public class ViewholderRemoteTestallzonesBindingImpl extends ViewholderRemoteTestallzonesBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.drareria.iro.framework.views.SquareFrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback282;

    public ViewholderRemoteTestallzonesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewholderRemoteTestallzonesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.drareria.iro.framework.views.SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback282 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears any leftover bits, so the next pass sees exactly 0x4.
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
        // Only the reference is kept; setting it marks nothing dirty and requests no rebind.
        this.mState = QuickRun;
    }
    @Override
    public void setHandlers(QuickRunAdapter.Handlers QuickRunAdapterHandlers) {
        this.mHandlers = QuickRunAdapterHandlers;
        // Handler changes set 0x2 and request a rebind, but executeBindings tests only 0x4, so
        // that pass updates no view.
        synchronized(this) {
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
    private boolean onChangeState(QuickRun State, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.remote.adapter.QuickRunAdapter.Handlers Handlers = mHandlers;
        // For example, dirty 0x2 after setHandlers gives 0x2 & 0x4 = 0, so the listener is not set
        // again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback282);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.drareria.iro.ui.remote.adapter.QuickRunAdapter.Handlers Handlers = mHandlers;
        // Handlers != null
        boolean HandlersJavaLangObjectNull = false;
        com.drareria.iro.ui.remote.adapter.QuickRunAdapter.Handlers callHandlersOnTestAllZonesHandle = null;



        // Null handlers turn the click into a no-op.
        HandlersJavaLangObjectNull = (Handlers) != (null);
        if (HandlersJavaLangObjectNull) {


            callHandlersOnTestAllZonesHandle = Handlers;

            // The clicked view is not passed on; the handler takes no arguments.
            callHandlersOnTestAllZonesHandle.onTestAllZones();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
