/*
 * Binds the dashboard queue layout so its recycler view shows an adapter built from the current
 * RemoteViewModel. setRemoteViewModel registers the view model for change events, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings then takes and clears the bits under the lock and,
 * when the remote view model bit or the full-invalidation bit 0x4 is set, builds a new JobAdapter
 * and installs it on the recycler view. Changes to the dashboard view model only set bit 0x2,
 * which no binding step tests.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentDashboardQueueBindingImpl extends FragmentDashboardQueueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;

    public FragmentDashboardQueueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the CoordinatorLayout root and slot 1 the recycler view handed to
        // the superclass; with no includes or id-only views both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardQueueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[1]
            );
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tags the layout used so mapBindings could locate these views.
        this.coordinatorLayout.setTag(null);
        this.remoteRundetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x4 alone, which the 0x5 mask in
                // executeBindings treats the same as a new remote view model, so the first pass
                // builds an adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings here, so only this binding's own bits count as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (206 == variableId) {
                setRemoteViewModel((com.drareria.iro.ui.remote.viewmodel.RemoteViewModel) variable);
            }
            else if (294 == variableId) {
                setViewModel((com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setRemoteViewModel(@Nullable com.drareria.iro.ui.remote.viewmodel.RemoteViewModel RemoteViewModel) {
        // Registers the view model in local field 0 so its change events come back through
        // onFieldChange to onChangeRemoteViewModel.
        updateRegistration(0, RemoteViewModel);
        this.mRemoteViewModel = RemoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemoteViewModel((com.drareria.iro.ui.remote.viewmodel.RemoteViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemoteViewModel(com.drareria.iro.ui.remote.viewmodel.RemoteViewModel RemoteViewModel, int fieldId) {
        // Field id 0 means the whole object changed; the bit set here makes the next pass rebuild
        // the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flags 0x2 & 0x5 = 0, so a dashboard view model change alone leaves the
                    // adapter as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under the lock means a change arriving while the adapter is being
            // built sets a bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        com.drareria.iro.ui.remote.adapter.JobAdapter remoteViewModelGetRundetailsViewModelsAdapterCreateAdapter = null;
        // Mask 0x5 is the remote view model bit plus the invalidation bit; after
        // setRemoteViewModel flags are 0x1 and 0x1 & 0x5 = 1, so a fresh adapter is created for
        // the current view model, which may be null since the setter accepts null.
        if ((dirtyFlags & 0x5L) != 0) {
            remoteViewModelGetRundetailsViewModelsAdapterCreateAdapter = com.drareria.iro.ui.remote.adapter.JobAdapter.createAdapter(remoteViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter built above is installed through RecyclerViewBindingAdapter under the
            // same 0x5 condition, so whenever this runs the recycler view gets the adapter just
            // created.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.remoteRundetails, remoteViewModelGetRundetailsViewModelsAdapterCreateAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remoteViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
