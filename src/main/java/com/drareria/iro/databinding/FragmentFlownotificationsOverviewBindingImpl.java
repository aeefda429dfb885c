/*
 * Binds a FlowNotificationsViewModel to the fragment_flownotifications_overview layout: a text
 * whose visibility follows whether getFlowNotifications is empty, and a recycler list fed by
 * FlowNotificationsAdapter. The view model is observed at local field index 0, so its property
 * changes set bit 0x1. setViewModel sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings
 * builds a new adapter only for bits 0x2 or 0x4, and refreshes the text's visibility on any bit.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * Binds FlowNotificationsViewModel to a controller's flow alerts, newest first, or to their
 * absence.
 */
public class FragmentFlownotificationsOverviewBindingImpl extends FragmentFlownotificationsOverviewBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView2;

    public FragmentFlownotificationsOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 entries: the root, the text at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFlownotificationsOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model at index 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and replaces the all-ones starting value, so the
                // first pass builds the adapter and sets visibility.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted, and others return false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel ViewModel) {
        // Moves the observation at index 0 to the new view model, so its property changes set bit
        // 0x1. Null stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                    // With a single observed field, localFieldId is always 0 here, which sets bit
                    // 0x1.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock, so a change during binding causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel viewModel = mViewModel;
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // After a property change alone, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so the existing
            // adapter stays and only the visibility below is refreshed. A null view model gets no
            // adapter.
            if (viewModel != null) {
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, com.drareria.iro.ui.controller.flowmeter.notifications.adapter.FlowNotificationsAdapter.createAdapter(viewModel));
            }
        }
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            // Mask 0x7 means any bit recomputes isEmpty. With a null view model the text keeps its
            // last visibility.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView1, viewModel.getFlowNotifications().isEmpty());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (a property)
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
