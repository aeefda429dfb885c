/*
 * Binds one recycler view to a sort-option adapter built from a locations State and an
 * OptionHandlers object. Setters, setVariable and observed changes on the State each set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock. If the state, handlers or initial-binding bit is set, it builds a fresh adapter
 * from the current pair and installs it. The State is the only observed object, registered as
 * local field 0.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SnippetLocationSortOptionsBindingImpl extends SnippetLocationSortOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView0;

    public SnippetLocationSortOptionsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into a one-slot array; with no includes and no id map,
        // slot 0 holds the root recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetLocationSortOptionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the initial-binding bit, so the first
        // pass installs an adapter even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each known variable id is routed to its setter; any other id returns false and leaves
        // the binding untouched.
        if (251 == variableId) {
            setState((com.drareria.iro.ui.location.activity.LocationsActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.location.fragment.LocationsBottomSheetFragment.OptionHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.location.activity.LocationsActivity.State State) {
        // Points local field 0's observer at this State, so its later property changes arrive
        // through onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.location.fragment.LocationsBottomSheetFragment.OptionHandlers Handlers) {
        this.mHandlers = Handlers;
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
                return onChangeState((com.drareria.iro.ui.location.activity.LocationsActivity.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.location.activity.LocationsActivity.State State, int fieldId) {
        // Only field id 0 marks the state bit; other property ids return false and cause no
        // rebind.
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
            // Snapshot and clear under the lock, so a change that lands during this pass sets
            // fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.location.activity.LocationsActivity.State state = mState;
        com.drareria.iro.ui.location.fragment.LocationsBottomSheetFragment.OptionHandlers handlers = mHandlers;
        com.drareria.iro.ui.location.adapter.LocationSortAdapter adapter = null;

        // 0x7 covers state, handlers and the initial bit. For example, setHandlers alone leaves
        // 0x2, which still passes, so a new adapter is made with the current state.
        if ((dirtyFlags & 0x7L) != 0) {



                adapter = com.drareria.iro.ui.location.adapter.LocationSortAdapter.createAdapter(state, handlers);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: state
        0x2L: handlers
        0x4L: initial binding
    */
}
