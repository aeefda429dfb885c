/*
 * Connects a ZoneDetailViewModel to a CoordinatorLayout holding a ZoneEditContainer and a
 * SnippetZoneNozzleDetailsBottomsheetBinding, and passes the same view model to both as handlers
 * and as state. The view model is observed as local field 0: replacing it, or a whole-object
 * change from it, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. Each
 * executeBindings pass snapshots and clears the bits, pushes the view model if either bit was set,
 * and then runs the included binding's pending bindings.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentZonedetailSprayheadBindingImpl extends FragmentZonedetailSprayheadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the included bottom sheet, nested under the root at slot 0; slot 1 is the
        // ZoneEditContainer.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_zone_nozzle_details_bottomsheet"},
            new int[] {2},
            new int[] {2131427775});
        sViewsWithIds = null;
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final SnippetZoneNozzleDetailsBottomsheetBinding mboundView01;
    private final com.drareria.iro.ui.zones.views.ZoneEditContainer mboundView1;

    public FragmentZonedetailSprayheadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentZonedetailSprayheadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (SnippetZoneNozzleDetailsBottomsheetBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.drareria.iro.ui.zones.views.ZoneEditContainer) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set and queues the first pass, which pushes whatever mViewModel
        // holds at that point, null if nothing was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The bottom sheet tracks its own dirty state, so it must be invalidated too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Moves the listener from the old view model to this one, which may be null.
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
        // Field id 0 means the whole object changed; any other field id is ignored and returns
        // false.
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
        com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel viewModel = mViewModel;

        // Mask 0x3 covers a replaced view model (0x1) and a full refresh (0x2). Example: a
        // whole-object change sets 0x1, and 0x1 & 0x3 = 0x1, so all four setters run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setHandlers(viewModel);
            this.mboundView01.setState(viewModel);
            this.mboundView1.setHandlers(viewModel);
            this.mboundView1.setState(viewModel);
        }
        // This sits outside the check so the bottom sheet flushes its own changes even when this
        // binding's bits were clear.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
