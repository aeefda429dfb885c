/*
 * Binds a single DrareriaRecyclerView to a zone state and its handlers by building a new
 * ZoneTypeAdapter whenever either one changes. setState and setHandlers store the value, set a
 * dirty bit and request a rebind. onFieldChange sets the state bit when the observed Zone reports
 * field id 0. executeBindings later takes and clears the bits under the lock and applies the
 * adapter. In mDirtyFlags, 0x1 is the state, 0x2 is the handlers and 0x4 is a full invalidation.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.zones.ZoneCommon;
import com.drareria.iro.ui.zones.adapter.ZoneTypeAdapter;

public class SnippetZoneTypeBindingImpl extends SnippetZoneTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView0;

    public SnippetZoneTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view slot; no includes or id-mapped views exist, so both tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetZoneTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, is where setState registers the Zone.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Queues the first bind; if no variable is set before it runs, createAdapter is called
        // with a null state and null handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, but 0x4 alone still passes
                // the 0x7 mask in executeBindings, so everything is rebound.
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
        // Any id other than 251 or 93 returns false, which tells the caller the variable does not
        // belong to this layout.
        if (251 == variableId) {
            setState((ZoneCommon.Zone) variable);
        }
        else if (93 == variableId) {
            setHandlers((ZoneTypeAdapter.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(ZoneCommon.Zone State) {
        // Registers the new Zone in slot 0 so that its change notifications reach onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(ZoneTypeAdapter.Handlers Handlers) {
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
                return onChangeState((ZoneCommon.Zone) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the state dirty and returns true; every other field id returns false
     * and causes no rebind.
     */
    private boolean onChangeState(ZoneCommon.Zone State, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.zones.ZoneCommon.Zone state = mState;
        com.drareria.iro.ui.zones.adapter.ZoneTypeAdapter.Handlers handlers = mHandlers;
        com.drareria.iro.ui.zones.adapter.ZoneTypeAdapter zoneTypeAdapter = null;

        // Any of the three bits rebuilds the adapter, so a change to the handlers alone still
        // creates a new ZoneTypeAdapter from the current state; for example, dirtyFlags 0x2 & 0x7
        // = 0x2 passes.
        if ((dirtyFlags & 0x7L) != 0) {



                // read ZoneTypeAdapter.createAdapter(getRoot().getContext(), state, handlers)
                zoneTypeAdapter = com.drareria.iro.ui.zones.adapter.ZoneTypeAdapter.createAdapter(getRoot().getContext(), state, handlers);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the block above, so setAdapter only runs in a pass that has
            // just built the adapter.
            this.mboundView0.setAdapter(zoneTypeAdapter);
        }
    }
}
