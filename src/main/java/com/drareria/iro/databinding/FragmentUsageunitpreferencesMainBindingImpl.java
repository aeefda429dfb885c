/*
 * Pending work is tracked in a bitmask. setState, setHandlers and invalidateAll each set their own
 * bit and request a rebind, and executeBindings later takes and clears the mask under the object
 * lock. Any set bit leads to a fresh UsageUnitAdapter, built from the current state and handlers
 * and handed to the recycler view through RecyclerViewBindingAdapter. The State is observed
 * through registration slot 0, so a whole-object change notice from it also marks the state bit;
 * the Handlers object is not observed.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binds a State and Handlers pair to a LinearLayout root that holds one DrareriaRecyclerView. The
 * list adapter is rebuilt from both whenever either of them changes.
 */
public class FragmentUsageunitpreferencesMainBindingImpl extends FragmentUsageunitpreferencesMainBinding  {

    /**
     * Both stay null, so mapBindings finds only the two views bound by tag and none by id or
     * include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView1;

    public FragmentUsageunitpreferencesMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 sizes the bindings array: index 0 is the root LinearLayout and index 1 the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentUsageunitpreferencesMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setState uses to observe the State.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after both views are stored, since the first bind pass writes to the recycler view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 alone still falls inside the 0x7 test in
                // executeBindings, so even with both variables null the first pass builds an
                // adapter.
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
        // Any id other than 251 or 93 is left unhandled and reported with false.
        if (251 == variableId) {
            setState((com.drareria.iro.ui.usageunitpreferences.UsageUnitPreferencesActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.usageunitpreferences.UsageUnitPreferencesActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.ui.usageunitpreferences.UsageUnitPreferencesActivity.State State) {
        // Moves observation in slot 0 to the new State, so its later notices reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.ui.usageunitpreferences.UsageUnitPreferencesActivity.Handlers Handlers) {
        // Not registered, so only replacing the Handlers object, and not a change inside it,
        // schedules a rebuild.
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
                return onChangeState((com.drareria.iro.ui.usageunitpreferences.UsageUnitPreferencesActivity.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.usageunitpreferences.UsageUnitPreferencesActivity.State State, int fieldId) {
        // Only fieldId 0 counts; notices for single properties return false and leave the adapter
        // as it is.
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
            // Taking and clearing under one lock keeps any bit set during the pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.usageunitpreferences.UsageUnitPreferencesActivity.State state = mState;
        com.drareria.iro.ui.usageunitpreferences.UsageUnitPreferencesActivity.Handlers handlers = mHandlers;
        com.drareria.iro.ui.usageunitpreferences.adapter.UsageUnitAdapter adapter = null;

        // Example: only setHandlers ran, so dirtyFlags is 0x2; 0x2 & 0x7 is 0x2, and the adapter
        // is rebuilt from both the current state and the new handlers.
        if ((dirtyFlags & 0x7L) != 0) {
                adapter = com.drareria.iro.ui.usageunitpreferences.adapter.UsageUnitAdapter.createAdapter(state, handlers);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same mask as the build, so the adapter passed here is the one just
            // created.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    */
}
