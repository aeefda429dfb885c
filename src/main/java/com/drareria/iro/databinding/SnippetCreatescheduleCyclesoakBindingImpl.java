/*
 * Binds a schedule view model to a single recycler view, giving it a cycle-and-soak adapter and a
 * section header decorator. setViewModel and the view model's change notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings clears those bits and applies only the parts
 * they select. The adapter follows every view model change, while the decorator is applied only on
 * a full invalidation.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SnippetCreatescheduleCyclesoakBindingImpl extends SnippetCreatescheduleCyclesoakBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts or id lookups here; the root itself is the only mapped
        // view, in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView recyclerView;
    /**
     * Bit 0x1 marks a view model change and bit 0x2 a full invalidation. Starting at -1 keeps all
     * bits set until the constructor resets the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SnippetCreatescheduleCyclesoakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetCreatescheduleCyclesoakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.recyclerView = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // viewModel
        if (474 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel ViewModel) {
        // Local field 0 is the view model; re-registering moves the change listener off any
        // previous view model.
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
        // any property changed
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
            // Bits are read and cleared together under the lock, so a change made during the bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.create.adapter.CycleAndSoakAdapter recyclerViewAdapter = null;
        com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel viewModel = mViewModel;

        // Either bit rebuilds the adapter from the current view model, which is passed as both of
        // the factory's arguments.
        if ((dirtyFlags & 0x3L) != 0) {
                    recyclerViewAdapter = com.drareria.iro.ui.controller.schedules.create.adapter.CycleAndSoakAdapter.createAdapter(viewModel, viewModel);
                    recyclerViewAdapter = com.drareria.iro.ui.controller.schedules.create.adapter.CycleAndSoakAdapter.createAdapter(viewModel, viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, recyclerViewAdapter);
        }
        // Only bit 0x2 reaches this block, so a new decorator instance is attached on construction
        // and on each invalidateAll, but not when only the view model changes. For example, flags
        // 0x1 give 0x1 & 0x2 = 0 and skip it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setDecorator(this.recyclerView, com.drareria.iro.framework.recyclerview.decorators.SectionHeaderDecorator.newInstance());
        }
    }
}
