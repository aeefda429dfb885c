/*
 * Connects a FloatingActionButton and a BottomNavigationView to a DashboardViewModel. Nothing is
 * read from the view model while binding; only listeners are attached. Each listener looks up
 * mViewModel when its event fires. The button routes through mCallback1 and
 * _internalCallbackOnClick to onQuickRunClicked(false), and item selections go to
 * onNavigationClick.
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
 * The dashboard's bottom navigation (which its mixin joins to the activity) and the quick run
 * button above it, which opens quick run, or the player while a run goes on.
 */
public class FragmentDashboardBottomnavigationBindingImpl extends FragmentDashboardBottomnavigationBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView1;
    @NonNull
    private final com.google.android.material.bottomnavigation.BottomNavigationView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDashboardBottomnavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers view indexes 0 to 2, which are the root, the button and the
        // navigation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBottomnavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable slots, so the view model is never registered and
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x2, the bit that makes the next pass attach both
        // listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel ViewModel) {
        // Marks only bit 0x1, which the pass below acts on through no view. That is enough here
        // because both listeners read mViewModel when an event fires, so the new view model takes
        // effect at once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no change can lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps any bit set during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            // a tab chosen switches the dashboard's page and leaves the schedules tab on its list
            this.mboundView2.setOnItemSelectedListener(item -> mViewModel != null && mViewModel.onNavigationClick(item));
        }
        if ((dirtyFlags & 0x3L) != 0) {

        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once before the switch so the null check and the call use the same object; with no
        // view model the tap does nothing.
        com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onQuickRunClicked(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
