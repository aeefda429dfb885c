/*
 * Binds a ZoneDetailViewModel to a single root ZoneEditContainer. Assigning a view model, or a
 * whole-object change on it, sets bit 0, and invalidateAll sets bit 1. When either bit is set,
 * executeBindings gives the current view model to the container through setHandlers and setState.
 * Slot 0 is the sole observed slot and tracks the view model.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class FragmentZonedetailSlopeBindingImpl extends FragmentZonedetailSlopeBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.drareria.iro.ui.zones.views.ZoneEditContainer zoneEditContainer;

    public FragmentZonedetailSlopeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-entry array whose index 0 is the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentZonedetailSlopeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.zoneEditContainer = (com.drareria.iro.ui.zones.views.ZoneEditContainer) bindings[0];
        // Clears the binding tag that mapBindings used to locate the container.
        this.zoneEditContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, dropping earlier bits; the 0x3 check still causes a full
                // refresh.
                mDirtyFlags = 0x2L;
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
        // Id 294 is the only one routed to setViewModel; other ids yield false.
        if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel ViewModel) {
        // Switches the slot 0 observer to the new view model so that its changes are delivered to
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel ViewModel, int fieldId) {
        // Only fieldId 0 dirties the binding; other field ids are ignored.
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
            // The snapshot and clear happen under the lock, so changes that arrive mid-pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model is forwarded as is.
            this.zoneEditContainer.setHandlers(viewModel);
            this.zoneEditContainer.setState(viewModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
