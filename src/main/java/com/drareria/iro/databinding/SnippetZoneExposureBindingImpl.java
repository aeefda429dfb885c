/*
 * Shows a zone's exposure list by giving a DrareriaRecyclerView an adapter built from the bound
 * Zone and handlers. The Zone is observed in local slot 0, while handlers are stored without
 * observation. Either setter, or a Zone notification, sets a bit in mDirtyFlags. executeBindings
 * then builds a fresh adapter with ZoneExposureAdapter.createAdapter and sets it on the list.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class SnippetZoneExposureBindingImpl extends SnippetZoneExposureBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView1;
    /**
     * 0x1 marks state, 0x2 handlers and 0x4 a full rebind; the 0x7 mask in executeBindings matches
     * any of them.
     */
    private long mDirtyFlags = -1L;
    public SnippetZoneExposureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetZoneExposureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the Zone; handlers get none.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setState((com.drareria.iro.ui.zones.ZoneCommon.Zone) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.zones.adapter.ZoneExposureAdapter.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.ui.zones.ZoneCommon.Zone State) {
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.ui.zones.adapter.ZoneExposureAdapter.Handlers Handlers) {
        // Handlers are not registered for change events, so only calling this setter again
        // rebuilds the adapter with new ones.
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
                return onChangeState((com.drareria.iro.ui.zones.ZoneCommon.Zone) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.zones.ZoneCommon.Zone State, int fieldId) {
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
        com.drareria.iro.ui.zones.ZoneCommon.Zone state = mState;
        android.content.Context rootContext = null;
        com.drareria.iro.ui.zones.adapter.ZoneExposureAdapter exposureAdapter = null;
        com.drareria.iro.ui.zones.adapter.ZoneExposureAdapter.Handlers handlers = mHandlers;

        // Any dirty bit rebuilds the adapter from scratch using the root view's context. A Zone
        // notification with field id 0 therefore replaces the whole adapter rather than updating
        // it, and a null state or null handlers is passed straight to createAdapter.
        if ((dirtyFlags & 0x7L) != 0) {



                // read getRoot().getContext()
                rootContext = getRoot().getContext();
                // read com.drareria.iro.ui.zones.adapter.ZoneExposureAdapter.createAdapter(getRoot().getContext(), state, handlers)
                exposureAdapter = com.drareria.iro.ui.zones.adapter.ZoneExposureAdapter.createAdapter(rootContext, state, handlers);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setAdapter(exposureAdapter);
        }
    }
}
