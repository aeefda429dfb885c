/*
 * Fills a soil type list with an adapter built from the zone state and the soil handlers.
 * setState, setHandlers, a whole-object change the zone reports and invalidateAll each OR a
 * distinct dirty bit and request a rebind. executeBindings takes and clears the bits under the
 * lock. If any is set, it calls createAdapter with the root's context, state and handlers and
 * hands the result to the recycler view, replacing the previous adapter.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.zones.ZoneCommon;

public class SnippetZoneSoilTypeBindingImpl extends SnippetZoneSoilTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final com.drareria.iro.framework.views.DrareriaRecyclerView soilTypeRecyclerView;

    public SnippetZoneSoilTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One mapped view: the root itself is the recycler view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetZoneSoilTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.soilTypeRecyclerView = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[0];
        this.soilTypeRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; setState uses 0x1 and setHandlers uses 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 251 routes to setState and 93 to setHandlers; any other id returns false.
        if (251 == variableId) {
            setState((ZoneCommon.Zone) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.zones.adapter.ZoneSoilAdapter.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(ZoneCommon.Zone State) {
        // Slot 0 holds the zone, so its change notifications arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(com.drareria.iro.ui.zones.adapter.ZoneSoilAdapter.Handlers Handlers) {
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
    private boolean onChangeState(ZoneCommon.Zone State, int fieldId) {
        // Only field id 0, the whole-object change, marks the list dirty; other property
        // notifications return false.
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
        com.drareria.iro.ui.zones.adapter.ZoneSoilAdapter zoneSoilAdapter = null;
        com.drareria.iro.ui.zones.ZoneCommon.Zone state = mState;
        com.drareria.iro.ui.zones.adapter.ZoneSoilAdapter.Handlers handlers = mHandlers;

        // 0x7 spans all three bits, so a new state, new handlers or a full pass each build a fresh
        // adapter; for example, a handlers-only change (0x2) still rebuilds.
        if ((dirtyFlags & 0x7L) != 0) {


                zoneSoilAdapter = com.drareria.iro.ui.zones.adapter.ZoneSoilAdapter.createAdapter(getRoot().getContext(), state, handlers);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.soilTypeRecyclerView.setAdapter(zoneSoilAdapter);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
