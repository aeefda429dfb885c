/*
 * Binds the zone type layout: one RecyclerView whose adapter comes from the crop-type view model.
 * The constructor maps the root and the list and requests a full pass. setViewModel sets bit 0x1
 * and requests another. executeBindings copies the bits and resets them under the lock, then gives
 * the list a new ZoneSettingsCropTypeAdapter, or null when the model is null.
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
 * The zone types to choose from for a zone; a tap chooses one.
 */
public class FragmentZonesettingsTypeBindingImpl extends FragmentZonesettingsTypeBinding {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentZonesettingsTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: the root sits at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentZonesettingsTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // 0x2 means a full rebind, so the first pass sets the adapter, which is null if no model
        // has been set yet.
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
            setViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only assigning a new model sets this bit, because no observer is placed on the
            // model's own fields.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        // 0x3 joins the model bit and the full-rebind bit. A first pass with only 0x2 and no model
        // clears the adapter, and a later setViewModel(vm) gives 0x1, which builds a fresh adapter
        // from vm.
        if ((dirtyFlags & 0x3L) != 0) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModel != null ? com.drareria.iro.ui.controller.zones.settings.adapter.ZoneSettingsCropTypeAdapter.createAdapter(viewModel) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
