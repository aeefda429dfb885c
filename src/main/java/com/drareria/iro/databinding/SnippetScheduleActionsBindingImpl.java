/*
 * Accepts three view models for the schedule actions layout, each with its own dirty bit (0x1
 * remote, 0x2 schedule, 0x4 dashboard), plus 0x8 for a full invalidation. None of them is
 * observed, and executeBindings writes nothing to the views; it only resets the bits. Each setter
 * therefore stores the reference, notifies listeners of this binding and schedules a pass.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class SnippetScheduleActionsBindingImpl extends SnippetScheduleActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SnippetScheduleActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects only the root view; no child view is held.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetScheduleActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x8 alone, so hasPendingBindings stays
                // true until the first pass.
                mDirtyFlags = 0x8L;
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
        if (BR.remoteViewModel == variableId) {
            setRemoteViewModel((com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel) variable);
        }
        else if (BR.scheduleViewModel == variableId) {
            setScheduleViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.ScheduleViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel RemoteViewModel) {
        // All three setters follow the same order: store the value, set its bit under the lock,
        // notify listeners registered on this binding for that BR id, then request a rebind.
        this.mRemoteViewModel = RemoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remoteViewModel);
        super.requestRebind();
    }
    public void setScheduleViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.ScheduleViewModel ScheduleViewModel) {
        this.mScheduleViewModel = ScheduleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scheduleViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All four bits are dropped together, since no bit selects any view update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remoteViewModel
        flag 1 (0x2L): scheduleViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
