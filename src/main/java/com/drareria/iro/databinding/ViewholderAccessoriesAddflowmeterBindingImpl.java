/*
 * Binds one list row that shows a name label, using a SelectableRow as state and a RowCallbacks as
 * handlers. Each setter stores its variable, sets a dirty bit under the object's lock and asks for
 * a rebind. executeBindings later takes and clears those bits, reattaches the click listener and
 * writes the name. A click listener with source id 1 is attached to the inner LinearLayout, and
 * _internalCallbackOnClick handles that id by passing the current state to handlers.onClick.
 * Nothing here observes the state object, so only a new setState call refreshes the label.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * The row that adds a flow meter; a tap adds one.
 */
public class ViewholderAccessoriesAddflowmeterBindingImpl extends ViewholderAccessoriesAddflowmeterBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no extra views looked up by id.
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewholderAccessoriesAddflowmeterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root, slot 1 the LinearLayout and
        // slot 2 the TextView. The private constructor reads those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderAccessoriesAddflowmeterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding has zero local fields and registers no observers, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The binding tags are cleared once the views are mapped, so the views no longer carry
        // them.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the listener even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already passes both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than state and handlers, so callers can tell that this
        // layout lacks that variable. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.drareria.iro.framework.views.ListViewHolders.SelectableRow) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.framework.views.ListViewHolders.RowCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the row and sets bit 0x1. The views change on the scheduled bind, not inside this
     * call.
     */
    public void setState(@Nullable com.drareria.iro.framework.views.ListViewHolders.SelectableRow State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Handlers are read only when a click happens. Bit 0x2 still makes the next bind reattach the
     * listener.
     */
    public void setHandlers(@Nullable com.drareria.iro.framework.views.ListViewHolders.RowCallbacks Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock, so a setter that runs during the bind sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.framework.views.ListViewHolders.SelectableRow state = mState;
        com.drareria.iro.framework.views.ListViewHolders.RowCallbacks handlers = mHandlers;
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Example: setState(row) sets 0x1, and 0x1 & 0x7 is non-zero, so the name is read again
        // with the root's context. If state is null the label keeps its previous text.
        if ((dirtyFlags & 0x7L) != 0 && state != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, state.getName(getRoot().getContext(), state));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied to locals once, so both null checks and the call use the same
        // pair.
        com.drareria.iro.framework.views.ListViewHolders.SelectableRow state = mState;
        com.drareria.iro.framework.views.ListViewHolders.RowCallbacks handlers = mHandlers;
        switch(sourceId) {
            case 1: {
                // A click does nothing when state or handlers is null.
                if (state != null) {
                    if (handlers != null) {
                        handlers.onClick(state);
                    }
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
        flag 2 (0x4L): null
    flag mapping end*/
}
