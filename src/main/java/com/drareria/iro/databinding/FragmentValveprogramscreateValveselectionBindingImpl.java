/*
 * Feeds a ValveProgramsValveSelectionViewModel's valves list into a recycler view through a
 * ValveSelectionAdapter built from the list and the view model. Two observable slots are kept:
 * slot 1 watches the view model and slot 0 watches its valves list, and each sets its own dirty
 * bit on a change. On any dirty bit, executeBindings reads the list again, moves the slot 0
 * registration onto it, creates an adapter and installs it with
 * RecyclerViewBindingAdapter.setAdapter.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class FragmentValveprogramscreateValveselectionBindingImpl extends FragmentValveprogramscreateValveselectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts: slot 0 is the root CoordinatorLayout, slot 1 the recycler
        // view, and slot 2 the toolbar, found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView1;

    public FragmentValveprogramscreateValveselectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentValveprogramscreateValveselectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: index 0 for the valves list and index 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 only forces a full pass; every step in executeBindings tests the whole
                // 0x7 mask, so this bit rebuilds the adapter just as the others do.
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
            setViewModel((com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel ViewModel) {
        // Slot 1, so notifications from the view model reach onFieldChange case 1.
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
                // Changes from the valves list registered in executeBindings arrive here under
                // slot 0.
                return onChangeViewModelValves((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValves(androidx.databinding.ObservableList ViewModelValves, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; any other id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel ViewModel, int fieldId) {
        switch (fieldId) {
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
            // The bits are taken and cleared together under the lock, so a change that arrives
            // during the pass sets a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel viewModel = mViewModel;
        com.drareria.iro.ui.het.programs.create.adapter.ValveSelectionAdapter viewModelAdapter = null;
        androidx.databinding.ObservableList viewModelValvesJavaUtilListNull = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the list stays null; registering null at slot 0 drops the
                // listener on any previous list, and createAdapter is then given null for both
                // arguments.
                if (viewModel != null) {
                    // read viewModel.valves
                    viewModelValvesJavaUtilListNull = viewModel.getValves();
                }
                updateRegistration(0, viewModelValvesJavaUtilListNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a change to the valves list sets 0x1, and because 0x1 & 0x7 is nonzero,
            // createAdapter is called again with the current list and view model.
            viewModelAdapter = com.drareria.iro.ui.het.programs.create.adapter.ValveSelectionAdapter.createAdapter(viewModelValvesJavaUtilListNull, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;;
    /* flag mapping
        flag 0 (0x1L): viewModel.valves
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
