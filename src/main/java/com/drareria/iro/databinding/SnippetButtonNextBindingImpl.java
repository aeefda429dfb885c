/*
 * Setters and state notifications set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and updates the button only where they say. The ButtonState is
 * observed through slot 0, so its property changes arrive at onFieldChange. The handlers never
 * reach the view: one click callback, attached on a full rebind, looks them up at each click.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.state.ButtonState;
import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.generated.callback.OnClickListener;

/**
 * Enables the button from ButtonState.isNextEnabled and reports clicks as Type.NEXT.
 */
public class SnippetButtonNextBindingImpl extends SnippetButtonNextBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no includes and no id-only views, so mapBindings maps
     * just the root button.
     */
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
    private final DrareriaButton mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public SnippetButtonNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetButtonNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (DrareriaButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings sets both the enabled value and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 falls inside both executeBindings
                // masks.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type for
        // handlers or state throws ClassCastException.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((ButtonHandlers) variable);
        }
        else if (BR.state == variableId) {
            setState((ButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable ButtonHandlers Handlers) {
        // The click callback reads mHandlers when the click comes, so no view is rebound.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setState(@Nullable ButtonState State) {
        // Moves observation slot 0 onto the new state, so its later notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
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
    /**
     * Only _all and nextEnabled are acted on; any other property id returns false and causes no
     * rebind. Example: a nextEnabled notification sets 0x4, and 0x4 & 0xe is nonzero, so
     * isNextEnabled is read again.
     */
    private boolean onChangeState(ButtonState State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.nextEnabled) {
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
            // Copying and clearing under the lock keeps a flag set during binding for the next
            // pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonState state = mState;
        boolean stateNextEnabled = false;

        // 0xe covers the state object, its nextEnabled property and a full rebind. A null state
        // leaves the button disabled.
        if ((dirtyFlags & 0xeL) != 0) {
                if (state != null) {
                    // read state.nextEnabled
                    stateNextEnabled = state.isNextEnabled();
                }
        }
        // A change of handlers alone (0x1) falls outside 0xe, so the button is left as it is.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setEnabled(stateNextEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked, since this binding creates a single callback, with id 1. With
        // null handlers the click is dropped.
        ButtonHandlers handlers = mHandlers;
        if (handlers != null) {
            handlers.onButtonClicked(com.drareria.iro.handlers.ButtonHandlers.Type.NEXT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): state
        flag 2 (0x4L): state.nextEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
