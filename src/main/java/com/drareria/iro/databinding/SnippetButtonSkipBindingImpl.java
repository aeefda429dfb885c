/*
 * Shows or hides a skip button from ButtonState.isSkippable and reports its clicks to
 * ButtonHandlers as Type.SKIP. setState, setHandlers and change notifications on the observed
 * state OR bits into mDirtyFlags: 0x1 state, 0x2 handlers, 0x4 property 239, 0x8 full rebind.
 * executeBindings consumes those bits to set visibility and, on a full rebind, the click listener.
 * Clicks read the handlers field directly.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.state.ButtonState;

public class SnippetButtonSkipBindingImpl extends SnippetButtonSkipBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // State Field Declarations
    private long mDirtyFlags = -1L;

    /**
     * Source ID 1 callback, attached once on a full rebind and routed to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback251;

    public SnippetButtonSkipBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetButtonSkipBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for the state; the button from bindings[0] is handed to the parent,
        // which keeps it as buttonSkip.
        super(bindingComponent, root, 1
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[0]);

        this.buttonSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback251 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Overwrites pending bits with 0x8, which both the visibility mask and the
                // listener mask include.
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
        if (251 == variableId) {
            setState((ButtonState) variable);
        }
        else if (93 == variableId) {
            setHandlers((ButtonHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(ButtonState State) {
        // Moves observation in slot 0 to the new state so its property changes reach
        // onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(ButtonHandlers Handlers) {
        this.mHandlers = Handlers;
        // Bit 0x2 is in no mask of executeBindings, so only the next click sees the new handlers.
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
                return onChangeState((ButtonState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(ButtonState State, int fieldId) {
        // Only the whole object (ID 0) and property 239 mark bits; other property IDs return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 239) {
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
        // Snapshot and clear under the lock so changes arriving mid-pass are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.state.ButtonState state = mState;
        boolean stateIsSkippable = false;
        int stateIsSkippableViewVISIBLEViewINVISIBLE = 0;
        com.drareria.iro.handlers.ButtonHandlers handlers = mHandlers;

        // Mask 0xd is 0x1, 0x4 and 0x8 together. Example: property 239 changes, so dirtyFlags is
        // 0x4; 0x4 & 0xd is non-zero, so isSkippable is reread and visibility reapplied, but 0x4 &
        // 0x8 is 0, so the listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {


                    // A null state leaves isSkippable false, which hides the button.
                    if (state != null) {
                        // read state.isSkippable
                        stateIsSkippable = state.isSkippable();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(stateIsSkippable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read state.isSkippable ? View.VISIBLE : View.INVISIBLE
                    stateIsSkippableViewVISIBLEViewINVISIBLE = ((stateIsSkippable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonSkip.setOnClickListener(mCallback251);
        }
        // INVISIBLE rather than GONE keeps the button's layout space while it is hidden.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonSkip.setVisibility(stateIsSkippableViewVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.drareria.iro.handlers.ButtonHandlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // Clicks depend only on handlers; the state is not consulted here, so a visible button
        // with null handlers does nothing.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            handlers.onButtonClicked( com.drareria.iro.handlers.ButtonHandlers.Type.SKIP);
        }
    }
}
