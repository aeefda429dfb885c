/*
 * Keeps one TextView showing UpdateWifiViewModel.getName(). setViewModel, invalidateAll and
 * onFieldChange each set a bit in mDirtyFlags and lead to a rebind. executeBindings reads the name
 * and sets the text whenever any of the three bits is present. With no view model bound, the text
 * is set from null.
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
 * Binds UpdateWifiViewModel to the wait while the controller is given its network from a
 * computer: the controller's name and what to do.
 */
public class FragmentUpdatewifiWaitforwifiBindingImpl extends FragmentUpdatewifiWaitforwifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentUpdatewifiWaitforwifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 view slots, the root at 0 and the TextView at 1. Both static tables are
        // null, so the views are found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatewifiWaitforwifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and asks for the first rebind,
        // which sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Bit 0x2 still falls inside the 0x7 mask, so the text is
                // refreshed as it would be for any other bit.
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
        // Other ids return false and change nothing. A non-null value of another type makes the
        // cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel ViewModel) {
        // Registers the new view model in slot 0, so property changes it reports reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound viewModel may change what shows.
        synchronized(this) {
            // True tells the base class to rebind. For example, flags 0x4 give 0x4 & 0x7 = 0x4, so
            // the name is read again.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zero the flags under the lock, so a change made during binding leaves bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel viewModel = mViewModel;
        java.lang.CharSequence v1text = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getName()
                v1text = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v1text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): a property of viewModel
    flag mapping end*/
}
