/*
 * State and handlers arrive through setVariable or their setters, and each setter sets a bit in
 * mDirtyFlags and asks for a rebind. Property changes on the observed state add bits through
 * onFieldChange. executeBindings takes and clears the bits, enables the button only when a state
 * is present and reports next enabled, and attaches the click listener on a full pass. A click
 * reads the current handlers, so replacing them needs no view update.
 */
package com.drareria.iro.databinding;

import android.view.View;

/**
 * Binds one DrareriaButton. Its enabled state follows state.nextEnabled, and a click reports
 * Type.START to ButtonHandlers.
 */
public class SnippetRemoteRunnowBindingImpl extends SnippetRemoteRunnowBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.drareria.iro.framework.views.DrareriaButton mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback259;

    public SnippetRemoteRunnowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One view: the button is itself the root at bindings[0], and no view is handed to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetRemoteRunnowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.drareria.iro.framework.views.DrareriaButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback259 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks of executeBindings, so a full pass writes both
                // enablement and the listener.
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
        // Ids 251 and 93 select state and handlers, and any other id returns false. A value of the
        // wrong type throws ClassCastException.
        if (251 == variableId) {
            setState((com.drareria.iro.state.ButtonState) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.handlers.ButtonHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(com.drareria.iro.state.ButtonState State) {
        // Observes the new state in slot 0 so its property changes reach onChangeState.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(com.drareria.iro.handlers.ButtonHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x2 is in no mask of executeBindings, so this rebind leaves the button unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.state.ButtonState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.state.ButtonState State, int fieldId) {
        // Field id 0 is a whole-object change and 166 sets 0x4. Both fall inside the 0xd mask for
        // enablement, and any other field is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 166) {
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
            // Takes and clears the bits under the lock, so changes made during the pass start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateNextEnabled = false;
        com.drareria.iro.state.ButtonState state = mState;
        com.drareria.iro.handlers.ButtonHandlers handlers = mHandlers;

        // 0xd is 0x1 | 0x4 | 0x8. A null state disables the button. For example, after field 166
        // fires on a state whose isNextEnabled returns true, the pass calls setEnabled(true).
        if ((dirtyFlags & 0xdL) != 0) {

                // read state.nextEnabled
                stateNextEnabled = (state != null) ? state.isNextEnabled() : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setEnabled(stateNextEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on the 0x8 full pass; the listener object is created once in the
            // constructor.
            this.mboundView0.setOnClickListener(mCallback259);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.drareria.iro.handlers.ButtonHandlers handlers = mHandlers;



        // Null handlers make the click a no-op. Otherwise the same type constant is reported,
        // whatever the sourceId.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {



            com.drareria.iro.handlers.ButtonHandlers.Type type = com.drareria.iro.handlers.ButtonHandlers.Type.START;


            handlers.onButtonClicked(type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): state.nextEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
