/*
 * Binds a RefineGeopointViewModel into a layout whose CoordinatorLayout root holds a single
 * included snippet_edithome_refinegeopoint layout, and its only work is passing the view model
 * down to that include. setViewModel, or a whole-object notification from the view model, sets bit
 * 0x1, while invalidateAll sets 0x2. executeBindings takes and clears those bits under the lock,
 * hands the view model to the included binding when either bit is set, and then runs the include's
 * own pending bindings.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class FragmentEdithomeRefinegeopointBindingImpl extends FragmentEdithomeRefinegeopointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the CoordinatorLayout root and 1 is the included snippet binding nested
        // directly under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_edithome_refinegeopoint"},
            new int[] {1},
            new int[] {com.drareria.iro.R.layout.snippet_edithome_refinegeopoint});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.drareria.iro.databinding.SnippetEdithomeRefinegeopointBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;

    public FragmentEdithomeRefinegeopointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentEdithomeRefinegeopointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // The names run against the slots: mboundView0 holds slot 1, the include, and mboundView01
        // holds slot 0, the root.
        this.mboundView0 = (com.drareria.iro.databinding.SnippetEdithomeRefinegeopointBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears bit 0x1, but the 0x3 mask in executeBindings still forwards
                // the view model on this bit alone.
                mDirtyFlags = 0x2L;
        }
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
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel ViewModel) {
        // Moves the change listener from the old view model to the new one under local field 0, so
        // its notifications come back through onFieldChange.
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
        // Only BR._all, the whole-object notification, marks the view model dirty. A
        // single-property change returns false and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change made during the pass sets new bits and gets
            // another pass.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        // Applies the included binding's pending changes in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
