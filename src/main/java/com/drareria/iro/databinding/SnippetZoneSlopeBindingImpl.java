/*
 * Fills a slope list with an adapter built from the zone state and the slope handlers. setState
 * registers the zone in the one observable slot. setState, setHandlers, a change the zone reports
 * and invalidateAll each set a distinct dirty bit and request a rebind. executeBindings then
 * builds a new adapter from the root's context, the current state and the handlers, and installs
 * it on the recycler view. Any of those bits replaces the whole adapter; the old one is not
 * updated.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.zones.ZoneCommon;

public class SnippetZoneSlopeBindingImpl extends SnippetZoneSlopeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout slopeContainer;
    private final com.drareria.iro.framework.views.DrareriaRecyclerView slopeRecyclerView;

    public SnippetZoneSlopeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two mapped views: index 0 is the outer linear layout and 1 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetZoneSlopeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.slopeContainer = (android.widget.LinearLayout) bindings[0];
        this.slopeContainer.setTag(null);
        this.slopeRecyclerView = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[1];
        this.slopeRecyclerView.setTag(null);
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
            setHandlers((com.drareria.iro.ui.zones.adapter.ZoneSlopeAdapter.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(ZoneCommon.Zone State) {
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(com.drareria.iro.ui.zones.adapter.ZoneSlopeAdapter.Handlers Handlers) {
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
        // notifications from the zone return false and leave the list as it is.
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
        com.drareria.iro.ui.zones.adapter.ZoneSlopeAdapter zoneSlopeAdapter = null;
        com.drareria.iro.ui.zones.ZoneCommon.Zone state = mState;
        com.drareria.iro.ui.zones.adapter.ZoneSlopeAdapter.Handlers handlers = mHandlers;

        // 0x7 spans all three bits, so even a handlers-only change (0x2) builds and sets a new
        // adapter; state and handlers are passed on as they are, null included.
        if ((dirtyFlags & 0x7L) != 0) {


                zoneSlopeAdapter = com.drareria.iro.ui.zones.adapter.ZoneSlopeAdapter.createAdapter(getRoot().getContext(), state, handlers);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.slopeRecyclerView.setAdapter(zoneSlopeAdapter);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
