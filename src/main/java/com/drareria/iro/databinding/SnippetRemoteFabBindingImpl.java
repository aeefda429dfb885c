/*
 * Binds a floating action button inside a frame: the frame's visibility follows the state's
 * visible flag, the button gets a fixed color tint and a click listener, and clicks go to the
 * current handlers. Setters and observed property changes set bits in mDirtyFlags under the
 * binding's lock and request a rebind. executeBindings takes and clears those bits and writes only
 * the views whose bits are set. Handlers are read when a click happens, so replacing them changes
 * no view.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class SnippetRemoteFabBindingImpl extends SnippetRemoteFabBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings finds both bound views without an
     * id map.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback260;

    public SnippetRemoteFabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 2 views: bindings[0] is the root frame and bindings[1] is the button handed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetRemoteFabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; setState uses slot 0.
        super(bindingComponent, root, 1
            , (android.support.design.widget.FloatingActionButton) bindings[1]
            );
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback260 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set; this call replaces that with the full-pass bit
        // and asks for the first pass, which attaches the listener and the tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but both masks in executeBindings (0xd and 0x8) include it, so
                // a full pass rewrites visibility, listener and tint.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means a pass is still owed; executeBindings zeroes the field.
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
        // wrong type throws ClassCastException from the cast.
        if (251 == variableId) {
            setState((com.drareria.iro.ui.remote.viewmodel.RemoteViewModel) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.remote.handlers.QuickRunHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(com.drareria.iro.ui.remote.viewmodel.RemoteViewModel State) {
        // Registers for property changes on the new state in slot 0, so its changes arrive in
        // onFieldChange with local id 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(com.drareria.iro.ui.remote.handlers.QuickRunHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so this rebind writes nothing; the click
            // callback reads mHandlers itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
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
        // Field id 0 is a change to the whole object and is handled like a new state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 295 sets 0x4, one of the bits in the 0xd mask that recomputes visibility; any
        // other field returns false.
        if (fieldId == 295) {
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
            // Copies and clears the bits under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateVisible = false;
        int stateVisibleViewINVISIBLEViewVISIBLE = 0;
        com.drareria.iro.ui.remote.viewmodel.RemoteViewModel state = mState;
        com.drareria.iro.ui.remote.handlers.QuickRunHandlers handlers = mHandlers;

        // 0xd is 0x1 | 0x4 | 0x8: a new state, a visible change, or a full pass. A null state
        // reads as not visible. A visible value of true gives INVISIBLE, and false or null gives
        // VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

                // read state.visible
                stateVisible = (state != null) ? state.isVisible() : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(stateVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read state.visible ? View.INVISIBLE : View.VISIBLE
                stateVisibleViewINVISIBLEViewVISIBLE = ((stateVisible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener and the tint depend on no variable, so they are written only on the 0x8
            // full pass. The tint uses a fixed color state list resource.
            this.fab.setOnClickListener(mCallback260);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.tintDrawable(this.fab, getColorStateListFromResource(this.fab, 2131099909));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setVisibility(stateVisibleViewINVISIBLEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.drareria.iro.ui.remote.handlers.QuickRunHandlers handlers = mHandlers;



        // mHandlers is read at click time, and with no handlers the click is dropped. sourceId is
        // not checked because this class creates a single callback.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            handlers.onQuickRunClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state._all
        flag 1 (0x2L): handlers
        flag 2 (0x4L): state.visible
        flag 3 (0x8L): null
        flag 4 (0x10L): state.visible ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): state.visible ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
