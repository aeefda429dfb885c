/*
 * Binds one property row: its name text and a nested list of its controllers. Setters store state
 * or handlers, set a dirty bit and request a rebind, and executeBindings takes and clears the
 * bits, then fills the name and builds a new controller list adapter. Neither variable is
 * observed, so no property change inside either one marks the row dirty.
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
 * A home of the controller list: its name and its controllers.
 */
public class ViewholderWirestatuspurchasePropertyBindingImpl extends ViewholderWirestatuspurchasePropertyBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView2;

    /**
     * mapBindings collects the layout's tagged views into 3 slots: root, name text and the list.
     */
    public ViewholderWirestatuspurchasePropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderWirestatuspurchasePropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, matching that nothing here calls updateRegistration.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, inside the 0x7 mask of executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.devices.model.Property) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BaseControllerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.devices.model.Property State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1; like 0x2 for handlers, it passes the 0x7 mask, so either setter alone
            // rebuilds the list adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BaseControllerListViewModel Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change can dirty this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter called during the pass marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.devices.model.Property state = mState;
        com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BaseControllerListViewModel handlers = mHandlers;
        // With state null neither the name nor the list is touched, and the views keep their last
        // content.
        if ((dirtyFlags & 0x7L) != 0 && state != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, state.getName());
            // Without handlers the name is still set but the list keeps whatever adapter it had.
            if (handlers != null) {
                // Each pass builds a new adapter from state.getDevices() and hands it the same
                // handlers, so for example setting state and then handlers, each with its own
                // rebind, replaces the nested list's adapter each time.
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, com.drareria.iro.ui.controller.wirestatus.purchase.adapter.WireStatusControllerListAdapter.createAdapter(state.getDevices(), handlers));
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
