/*
 * Binds a color view model to a recycler view inside a LinearLayout. On a pass with any dirty bit,
 * it reads the observable color list from the view model, observes that list, builds an adapter
 * with ColorSelectionAdapter.createAdapter from the list and the view model, and hands it to
 * RecyclerViewBindingAdapter.setAdapter. Whole-object notices from the view model or the list set
 * their bits and request a rebind, so either one leads to a freshly built adapter.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;

public class SnippetValveprogramseditColorBindingImpl extends SnippetValveprogramseditColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups: both views are reached through the tags mapBindings
        // reads.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView1;

    public SnippetValveprogramseditColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root LinearLayout, 1 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetValveprogramseditColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-any bit, and the only mask used (0x7) contains it.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel ViewModel) {
        // Moves observation in local field 1 to the new view model; null drops it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the color list and 1 the view model, the same ids used with
                // updateRegistration.
                return onChangeViewModelColors((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColors(androidx.databinding.ObservableArrayList ViewModelColors, int fieldId) {
        // Only a notice with field id BR._all marks the list dirty; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so notices during binding set new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel viewModel = mViewModel;
        com.drareria.iro.ui.het.programs.edit.adapter.ColorSelectionAdapter viewModelGetAdapterValveProgramsColorViewModel = null;
        androidx.databinding.ObservableArrayList viewModelColors = null;

        // Mask 0x7 covers all three bits, so any change rebuilds the adapter. Example: a list
        // notice gives flags 0x1, and 0x1 & 0x7 is not zero, so the list is reread and a new
        // adapter is set.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.colors
                    viewModelColors = viewModel.getColors();
                }
                // Registration follows whichever list the view model now returns; with no view
                // model the list is null and observation ends.
                updateRegistration(0, viewModelColors);


                // read ColorSelectionAdapter.createAdapter(viewModel.colors, viewModel)
                viewModelGetAdapterValveProgramsColorViewModel = com.drareria.iro.ui.het.programs.edit.adapter.ColorSelectionAdapter.createAdapter(viewModelColors, viewModel);
        }
        // Same mask as above, so the adapter set here is always the one just built, even when the
        // view model is null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelGetAdapterValveProgramsColorViewModel);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colors
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): INVALIDATE ANY
    flag mapping end*/
}
