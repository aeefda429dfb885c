/*
 * Binds a single ZoneEditContainer root to a ZoneDetailViewModel, giving the container the same
 * model as both handlers and state. Bit 0x1 comes from setViewModel or a whole-object
 * notification, 0x2 from invalidateAll, and executeBindings pushes the model when either is set.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentZonedetailExposureBindingImpl extends FragmentZonedetailExposureBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.drareria.iro.ui.zones.views.ZoneEditContainer mboundView0;

    public FragmentZonedetailExposureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns one view, the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentZonedetailExposureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, holds the model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.drareria.iro.ui.zones.views.ZoneEditContainer) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass pushes the model even while it
                // is null.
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
        // Ids other than 294 are not part of this layout and return false.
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
        // Only id 0, which covers the whole object, triggers a rebind; notifications for single
        // properties return false here.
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
            // Clearing under the lock keeps bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // Handlers and state both receive the same object, or null.
            this.mboundView0.setHandlers(viewModel);
            this.mboundView0.setState(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
