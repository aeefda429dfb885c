/*
 * Binds a layout with two buttons to a click handlers object. Both buttons get fixed listeners
 * once, on the full-refresh pass. Each click goes to _internalCallbackOnClick, which reads the
 * current handlers at click time, so replacing the handlers needs no rebind to take effect.
 * executeBindings reads no state. Bits: 0x1 state field change, 0x2 handlers, 0x4 full refresh.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class FragmentAddlocationShareornewlocationBindingImpl extends FragmentAddlocationShareornewlocationBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * No includes and no id lookups; the three slots are the root and the two buttons.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.drareria.iro.framework.views.DrareriaButton enterShareCodeButton;
    private final com.drareria.iro.framework.views.DrareriaButton createNewLocationButton;
    // listeners
    private final android.view.View.OnClickListener createNewLocationClickListener;
    private final android.view.View.OnClickListener enterShareCodeClickListener;

    // pending-rebind bits per observed field and variable
    private long mDirtyFlags = -1L;

    public FragmentAddlocationShareornewlocationBindingImpl(final android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAddlocationShareornewlocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count of 1 matches the single case in onFieldChange.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.enterShareCodeButton = (com.drareria.iro.framework.views.DrareriaButton) bindings[1];
        this.enterShareCodeButton.setTag(null);
        this.createNewLocationButton = (com.drareria.iro.framework.views.DrareriaButton) bindings[2];
        this.createNewLocationButton.setTag(null);
        setRootTag(root);
        // listeners
        this.createNewLocationClickListener = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        this.enterShareCodeClickListener = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This bit is the only one that makes executeBindings attach the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids leave variableSet false so the caller can tell the variable is not handled
        // here.
        boolean variableSet = true;
        if (251 == variableId) {
            setState((com.drareria.iro.ui.location.activity.AddLocationActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(com.drareria.iro.ui.location.activity.AddLocationActivity.State State) {
        // Only stores the reference: no flag is set and no rebind is requested, so this call
        // refreshes nothing.
        this.mState = State;
    }

    public void setHandlers(com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers Handlers) {
        this.mHandlers = Handlers;
        // The handlers bit schedules a pass, but executeBindings acts only on 0x4, so the
        // listeners stay as they are; clicks pick up the new handlers directly.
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
                return onChangeState((com.drareria.iro.ui.location.activity.AddLocationActivity.State) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets the state bit; other property ids return false.
     */
    private boolean onChangeState(com.drareria.iro.ui.location.activity.AddLocationActivity.State State, int fieldId) {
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
        com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers Handlers = mHandlers;

        // The listeners are fixed objects, so they are attached only on a full refresh; later
        // passes caused by the state or handlers bits do nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.enterShareCodeButton.setOnClickListener(enterShareCodeClickListener);
            this.createNewLocationButton.setOnClickListener(createNewLocationClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
        case 2: {
            // localize variables for thread safety
            com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers Handlers = mHandlers;
            // Reading mHandlers once into a local keeps the null check and the call on the same
            // object; with no handlers set, the click is ignored.
            if (Handlers != null) {
                Handlers.createNewLocation();
            }
        }
        break;
        case 1: {
            // localize variables for thread safety
            com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers Handlers = mHandlers;
            if (Handlers != null) {
                Handlers.enterShareCode();
            }
        }
        break;
        }
    }
}
