/*
 * Ties a NewShareAccessViewModel to three rows of one included layout. Each row is bound to that
 * same view model and to the state from getCompleteType, getLimitedType or getTransferType.
 * setViewModel registers the view model as observed field 0. A new view model or invalidateAll
 * pushes fresh values into the rows, while a property change only schedules a pass that runs the
 * rows' pending bindings. Each pass takes and clears the dirty bits under the lock before reading
 * them.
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
 * Binds NewShareAccessViewModel to the choice of access: complete, limited or a transfer of
 * ownership, each row going to onAccessLevelSelected.
 */
public class FragmentNewshareaccessTypeBindingImpl extends FragmentNewshareaccessTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the container at 1, and the three row bindings at 2, 3 and 4,
        // all from the same layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"viewholder_shareaccess_accesslevel", "viewholder_shareaccess_accesslevel", "viewholder_shareaccess_accesslevel"},
            new int[] {2, 3, 4},
            new int[] {com.drareria.iro.R.layout.viewholder_shareaccess_accesslevel, com.drareria.iro.R.layout.viewholder_shareaccess_accesslevel, com.drareria.iro.R.layout.viewholder_shareaccess_accesslevel});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderShareaccessAccesslevelBinding mboundView12;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderShareaccessAccesslevelBinding mboundView13;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderShareaccessAccesslevelBinding mboundView14;

    public FragmentNewshareaccessTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewshareaccessTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.drareria.iro.databinding.ViewholderShareaccessAccesslevelBinding) bindings[2];
        // Makes this binding the row's container, so a rebind the row requests is routed through
        // this binding.
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.drareria.iro.databinding.ViewholderShareaccessAccesslevelBinding) bindings[3];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.drareria.iro.databinding.ViewholderShareaccessAccesslevelBinding) bindings[4];
        setContainedBinding(this.mboundView14);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the 0x2 bit alone and forces a full pass in all three rows.
                mDirtyFlags = 0x2L;
        }
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row can still owe a pass while this binding's own flags are clear.
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel ViewModel) {
        // Registers the new view model as field 0 before storing it, so onFieldChange fires for
        // its property changes; null removes the observation of the previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to all three rows so they observe with the same lifecycle owner.
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound viewModel may change what shows.
        synchronized(this) {
            // Example: a property change alone leaves the flags at 0x4; 0x4 & 0x3 is zero, so
            // executeBindings skips every setter and only runs the rows' pending bindings, leaving
            // each row with the state object it already has.
            mDirtyFlags |= 0x4L;
        }
        // True makes the library schedule a rebind for the change.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each row gets the whole view model plus its own state; with no view model the state
            // passed is null.
            this.mboundView12.setViewModel(viewModel);
            this.mboundView12.setState(viewModel != null ? viewModel.getCompleteType() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView13.setViewModel(viewModel);
            this.mboundView13.setState(viewModel != null ? viewModel.getLimitedType() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView14.setViewModel(viewModel);
            this.mboundView14.setState(viewModel != null ? viewModel.getTransferType() : null);
        }
        // Runs the rows' pending bindings in this pass, after they received new values above.
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): a property of viewModel
    flag mapping end*/
}
