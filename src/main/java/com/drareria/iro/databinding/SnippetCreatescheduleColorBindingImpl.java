/*
 * Fills a single list view, the layout's root, with a ColorSelectAdapter made from a
 * BaseScheduleViewModel. setViewModel and field-id-0 notifications from the view model set dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings rebuilds and attaches the adapter whenever
 * either bit is pending.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SnippetCreatescheduleColorBindingImpl extends SnippetCreatescheduleColorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id: the one view comes from slot 0 of a
        // 1-slot array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView recyclerView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnippetCreatescheduleColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetCreatescheduleColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // The root is itself the list, so slot 0 serves as both the root and recyclerView.
        this.recyclerView = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting flags with 0x2, so the first pass builds and
                // attaches the adapter.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 474 is the one variable id this layout accepts; setViewModel passes the same number to
        // notifyPropertyChanged, so the two must stay equal.
        if (474 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(474);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel ViewModel, int fieldId) {
        // Only a notification with field id 0 triggers a rebind; any other property change of the
        // view model is ignored here.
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
        com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel viewModel = mViewModel;
        com.drareria.iro.ui.controller.schedules.create.adapter.ColorSelectAdapter viewModelAdapter = null;

        // Both bits lead to the same work, so a new view model or a full invalidation each builds
        // a fresh adapter; with no view model, createAdapter is still called, with null.
        if ((dirtyFlags & 0x3L) != 0) {


                    viewModelAdapter = com.drareria.iro.ui.controller.schedules.create.adapter.ColorSelectAdapter.createAdapter(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
