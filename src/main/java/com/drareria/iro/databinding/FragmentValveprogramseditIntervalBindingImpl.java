/*
 * Shows a ValveProgramsIntervalSelectionViewModel's interval selections in a recycler view by
 * building an EditIntervalAdapter from the list and the view model. The view model is watched at
 * observable slot 0 (bit 0x1) and its intervalSelections list at slot 1 (bit 0x2). invalidateAll
 * sets bit 0x4. Any set bit makes executeBindings read the list again, re-register slot 1 on it,
 * create a new adapter and install it through RecyclerViewBindingAdapter.setAdapter.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class FragmentValveprogramseditIntervalBindingImpl extends FragmentValveprogramseditIntervalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts: slot 0 is the root RelativeLayout, slot 1 the recycler
        // view, and slot 2 the toolbar, found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView1;

    public FragmentValveprogramseditIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentValveprogramseditIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: index 0 for the view model and index 1 for its intervalSelections
        // list, the reverse of the valve-selection binding.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full pass; because each step in executeBindings tests 0x7, it
                // does the same work as a change from the view model or the list.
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
            setViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel ViewModel) {
        // Slot 0, so view model notifications reach onFieldChange case 0 and set bit 0x1.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel) object, fieldId);
            case 1 :
                // The list is registered as an ObservableArrayList, and its changes come back
                // through slot 1.
                return onChangeViewModelIntervalSelections((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIntervalSelections(androidx.databinding.ObservableArrayList ViewModelIntervalSelections, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the list dirty; any other id returns false and schedules
            // nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means changes flagged during binding
            // wait for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList viewModelIntervalSelectionsJavaUtilListNull = null;
        com.drareria.iro.ui.het.programs.edit.adapter.EditIntervalAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the list stays null; registering null at slot 1 detaches any
                // earlier list, and the adapter is built from two nulls.
                if (viewModel != null) {
                    // read viewModel.intervalSelections
                    viewModelIntervalSelectionsJavaUtilListNull = viewModel.getIntervalSelections();
                }
                updateRegistration(1, viewModelIntervalSelectionsJavaUtilListNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: toggling an interval changes the list, which sets 0x2, and since 0x2 & 0x7
            // is nonzero, createAdapter is called again for the current list and view model.
            viewModelAdapter = com.drareria.iro.ui.het.programs.edit.adapter.EditIntervalAdapter.createAdapter(viewModelIntervalSelectionsJavaUtilListNull, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.intervalSelections
        flag 2 (0x4L): null
    flag mapping end*/
}
