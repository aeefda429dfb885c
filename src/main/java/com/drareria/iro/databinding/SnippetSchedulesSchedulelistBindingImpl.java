/*
 * Binds a ScheduleViewModel to the DrareriaRecyclerView at the layout root. It builds a
 * ScheduleAdapter from the view model and hands it to RecyclerViewBindingAdapter.setAdapter.
 * Setters and change callbacks only record dirty bits in mDirtyFlags under the instance lock and
 * then request a rebind. executeBindings later reads and clears those bits and pushes the adapter.
 * Bit 0x1 means the view model or its field 0 changed, and bit 0x2 means a full invalidation, so
 * the constructor's invalidateAll makes the first pass set an adapter even for a null view model.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class SnippetSchedulesSchedulelistBindingImpl extends SnippetSchedulesSchedulelistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView0;

    public SnippetSchedulesSchedulelistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, so bindings[0] holds the root view that the private
        // constructor casts to DrareriaRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetSchedulesSchedulelistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super reserves one observable slot. setViewModel fills it through
        // updateRegistration(0, ...), and onFieldChange sees it as localFieldId 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces whatever was pending with the full-invalidation
                // bit. 0x2 lies inside the 0x3 mask, so the next executeBindings rebuilds the
                // adapter.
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
        if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel ViewModel) {
        // Registers the new view model in slot 0 so its field changes come back through
        // onFieldChange. The 0x1 bit set below makes the next pass rebuild the adapter.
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
                return onChangeViewModel((com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; any other id returns false and leaves the
        // flags unchanged.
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
        // Copying and zeroing the flags in one locked step means a setter call arriving during
        // this pass sets fresh bits that cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel viewModel = mViewModel;
        // adapter
        com.drareria.iro.ui.schedules.adapter.ScheduleAdapter adapter = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // createAdapter runs with the current view model. When neither bit is set, adapter stays
        // null and setAdapter is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {

            adapter = com.drareria.iro.ui.schedules.adapter.ScheduleAdapter.createAdapter(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView0, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
