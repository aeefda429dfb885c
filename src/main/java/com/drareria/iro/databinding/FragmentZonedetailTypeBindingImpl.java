/*
 * Wires a ZoneDetailViewModel into a CoordinatorLayout root holding a ZoneEditContainer and an
 * included SnippetZoneTypeDetailsBottomsheetBinding, and both receive the view model as handlers
 * and as state. Bit 0x1 in mDirtyFlags stands for a replaced or wholly changed view model, and bit
 * 0x2 for a full refresh; each of them sets up a rebind. During executeBindings either bit
 * re-sends the view model to both targets, and the bottom sheet's own pending bindings run on
 * every pass.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentZonedetailTypeBindingImpl extends FragmentZonedetailTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots in all; the include at slot 2 sits under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_zone_type_details_bottomsheet"},
            new int[] {2},
            new int[] {2131427782});
        sViewsWithIds = null;
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final SnippetZoneTypeDetailsBottomsheetBinding mboundView01;
    private final com.drareria.iro.ui.zones.views.ZoneEditContainer mboundView1;

    public FragmentZonedetailTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentZonedetailTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (SnippetZoneTypeDetailsBottomsheetBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.drareria.iro.ui.zones.views.ZoneEditContainer) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must come after the fields are assigned, because invalidateAll calls into mboundView01.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 alone forces every binding, so other
                // bits would add nothing.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty bits here and pending work in the bottom sheet both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This is the only accepted id; others return false without touching mViewModel.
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
        // Registering first means later notifications from this view model reach onFieldChange
        // under local field 0.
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
            // Reading and zeroing together under the lock keeps a bit that is set mid-pass for the
            // following pass.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel viewModel = mViewModel;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the view
        // model is passed to all four setters even if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setHandlers(viewModel);
            this.mboundView01.setState(viewModel);
            this.mboundView1.setHandlers(viewModel);
            this.mboundView1.setState(viewModel);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
