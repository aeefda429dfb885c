/*
 * Binds a coordinator layout that holds a toolbar. No binding expression reads the state or
 * handlers, so setting them changes no view. The toolbar is located by its id through
 * sViewsWithIds. The setters only store their arguments, and executeBindings only clears the
 * pending bits.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.R;

public class SnippetRemoteStripBindingImpl extends SnippetRemoteStripBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the toolbar's id to slot 1, so mapBindings places it at bindings[1] for the base
        // class field.
        sViewsWithIds.put(R.id.remote_snackbar_toolbar, 1);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public SnippetRemoteStripBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are collected: the root layout at index 0 and the toolbar at index 1 through
        // the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetRemoteStripBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.drareria.iro.framework.views.DrareriaToolbar) bindings[1]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither mapped bit. Its only effect is that hasPendingBindings reports
                // true until the first pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 251 and 93 are accepted and return true; other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (251 == variableId) {
            setState((com.drareria.iro.ui.remote.viewmodel.RemoteViewModel) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.remote.handlers.RemoteHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no observer is registered, no bit is set and no rebind is
     * requested, so setting the state alone leaves hasPendingBindings unchanged.
     */
    public void setState(com.drareria.iro.ui.remote.viewmodel.RemoteViewModel State) {
        this.mState = State;
    }
    public void setHandlers(com.drareria.iro.ui.remote.handlers.RemoteHandlers Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.remote.viewmodel.RemoteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.remote.viewmodel.RemoteViewModel State, int fieldId) {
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
            // Taking and zeroing the bits is all this pass does. No view is written, and
            // hasPendingBindings returns false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
    flag mapping end*/
}
