/*
 * Puts a HomesAdapter, built from a MoveDeviceViewModel's properties, on the layout's one
 * RecyclerView. setViewModel and invalidateAll each set a dirty bit and schedule a rebind.
 * executeBindings then takes and clears the bits under the lock, and installs a fresh adapter if a
 * bit was set and a view model is present. No field inside the view model is observed, so later
 * changes there reach the list only when setViewModel or invalidateAll runs again.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentMovedeviceExistinghomesBindingImpl extends FragmentMovedeviceExistinghomesBinding {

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
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView1;

    public FragmentMovedeviceExistinghomesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the recycler view at index 1, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMovedeviceExistinghomesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the 0x2 bit alone; the first
                // executeBindings sees 0x2 & 0x3 != 0 and builds the adapter if a view model is
                // already set.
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
        // Any other id leaves the binding untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The argument must be a MoveDeviceViewModel or null, since executeBindings casts it; a null
     * keeps whatever adapter the list already has.
     */
    public void setViewModel(@Nullable java.lang.Object ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no field is registered (local field count 0), so no change inside the view
        // model triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setViewModel the flags read 0x1, and 0x1 & 0x3 = 0x1, so the adapter is
        // rebuilt from the current properties.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.homes.move.viewmodel.MoveDeviceViewModel viewModel = (com.drareria.iro.ui.homes.move.viewmodel.MoveDeviceViewModel) mViewModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read HomesAdapter.createAdapter(viewModel.properties, viewModel)
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, com.drareria.iro.ui.homes.create.adapter.HomesAdapter.createAdapter(viewModel.getProperties(), viewModel));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
