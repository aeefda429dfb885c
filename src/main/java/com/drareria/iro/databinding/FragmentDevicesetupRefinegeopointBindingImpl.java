/*
 * Binds the refine-geopoint screen, whose root coordinator layout holds one included layout, by
 * forwarding the RefineGeopointViewModel to that nested binding. setViewModel and observer
 * callbacks set bit 0x1, and invalidateAll sets 0x2. executeBindings passes the model on when
 * either bit is set, then runs the nested binding's pending work in the same pass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentDevicesetupRefinegeopointBindingImpl extends FragmentDevicesetupRefinegeopointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root in slot 0 and the binding of the
        // snippet_edithome_refinegeopoint layout, included in view 0, in slot 1. No views are
        // looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_edithome_refinegeopoint"},
            new int[] {1},
            new int[] {R.layout.snippet_edithome_refinegeopoint});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundRootView;
    @NonNull
    private final com.drareria.iro.databinding.SnippetEdithomeRefinegeopointBinding mboundView0;

    public FragmentDevicesetupRefinegeopointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupRefinegeopointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A single observer slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.drareria.iro.databinding.SnippetEdithomeRefinegeopointBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Combined with 0x1 it forms the 0x3 mask used in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The included layout keeps its own dirty flags, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 558 is accepted. Any other id returns false.
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel ViewModel) {
        // Moves the slot-0 observer to the new model, so its change events reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. Changes to individual
        // properties return false.
        if (fieldId == BR._all) {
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
            // The bits are taken and cleared under the lock, so a change that arrives during
            // binding sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel viewModel = mViewModel;

        // 0x3 covers both a new or changed model (0x1) and invalidate-all (0x2). Either bit
        // re-sends the model, including null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        // Runs after setViewModel, so the included layout binds the new model in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
