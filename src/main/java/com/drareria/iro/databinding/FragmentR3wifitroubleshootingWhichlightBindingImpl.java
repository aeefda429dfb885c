/*
 * Fills the light-selection RecyclerView with a LightSelectionAdapter built from
 * R3WifiTroubleShootingViewModel. The model is not observed: no local fields are registered and
 * onFieldChange reports nothing, so a new adapter comes from setViewModel or invalidateAll.
 * executeBindings creates a fresh adapter through LightSelectionAdapter.createAdapter on each such
 * pass and hands it to RecyclerViewBindingAdapter.setAdapter.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.BR;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.controller.wifitroubleshooting.adapter.LightSelectionAdapter;
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

/**
 * Binds R3WifiTroubleShootingViewModel to the light selection: the four lights in a list, whose rows go to
 * onLightSelected.
 */
public class FragmentR3wifitroubleshootingWhichlightBindingImpl extends FragmentR3wifitroubleshootingWhichlightBinding {

    /**
     * Null: no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RecyclerView mboundView1;

    public FragmentR3wifitroubleshootingWhichlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentR3wifitroubleshootingWhichlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing on the model is observed.
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass sets the adapter, which is null
                // if no model is set yet.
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
            setViewModel((R3WifiTroubleShootingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable R3WifiTroubleShootingViewModel ViewModel) {
        // No updateRegistration here, so later changes inside the model do not rebind this list.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no field is registered, so no rebind is requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a model set during the pass gets its own pass.
            mDirtyFlags = 0;
        }
        R3WifiTroubleShootingViewModel viewModel = mViewModel;
        LightSelectionAdapter viewModelAdapter = null;

        // Each pass with 0x1 or 0x2 builds a new adapter, even when the same model is set again;
        // with no model the adapter stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read LightSelectionAdapter.createAdapter(viewModel)
                viewModelAdapter = LightSelectionAdapter.createAdapter(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
