/*
 * Builds a DaySelectionAdapter from a ValveProgramsDaySelectionViewModel, its editableDays list
 * and an item height taken from resources, and installs it on the dialog's DrareriaRecyclerView.
 * Setting the view model, or a whole-object change reported by it or by the list, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads the list,
 * moves the list observer onto it, reads the dimension and creates an adapter. Every qualifying
 * change therefore replaces the adapter rather than updating it.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;
import com.drareria.iro.ui.het.programs.edit.adapter.DaySelectionAdapter;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel;

/**
 * Shows the editableDays list of a ValveProgramsDaySelectionViewModel in a DrareriaRecyclerView.
 * Slot 0 observes the list and slot 1 observes the view model.
 */
public class SnippetValveprogramsDayselectiondialogBindingImpl extends SnippetValveprogramsDayselectiondialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final DrareriaRecyclerView mboundView1;

    public SnippetValveprogramsDayselectiondialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views, the LinearLayout root at index 0 and the recycler at index 1, which
        // the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetValveprogramsDayselectiondialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass installs an adapter even when no view model
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits; that is enough because the 0x7 mask in
                // executeBindings includes it.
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
        // Any other id returns false; a value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ValveProgramsDaySelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ValveProgramsDaySelectionViewModel ViewModel) {
        // Slot 1 follows the current view model so that onFieldChange case 1 receives its change
        // notifications. A null view model is still stored and later yields a null list.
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
                // These slot numbers must match those passed to updateRegistration: 0 for the
                // editableDays list and 1 for the view model.
                return onChangeViewModelEditableDays((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModel((ValveProgramsDaySelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditableDays(ObservableArrayList ViewModelEditableDays, int fieldId) {
        // Only BR._all marks the list dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ValveProgramsDaySelectionViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change made during this pass schedule the next one.
            mDirtyFlags = 0;
        }
        ValveProgramsDaySelectionViewModel viewModel = mViewModel;
        float mboundView1ResourcesGetDimensionR1DimenDayIntervalItemHeightDialog = 0;
        DaySelectionAdapter DaySelectionAdapterMViewModelEditableDaysViewModelEditableDaysMboundView1ResourcesGetDimensionR1DimenDayIntervalItemHeightDialog = null;
        ObservableArrayList viewModelEditableDays = null;

        // Example: setViewModel sets 0x2, and 0x2 & 0x7 = 0x2, so the list, the dimension and the
        // adapter are all recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.editableDays
                    viewModelEditableDays = viewModel.getEditableDays();
                }
                updateRegistration(0, viewModelEditableDays);


                // read mboundView1.getResources().getDimension(R.dimen.day_interval_item_height_dialog)
                mboundView1ResourcesGetDimensionR1DimenDayIntervalItemHeightDialog = mboundView1.getResources().getDimension(R.dimen.day_interval_item_height_dialog);
                // read DaySelectionAdapter.createAdapter(viewModel.editableDays, viewModel, mboundView1.getResources().getDimension(R.dimen.day_interval_item_height_dialog))
                DaySelectionAdapterMViewModelEditableDaysViewModelEditableDaysMboundView1ResourcesGetDimensionR1DimenDayIntervalItemHeightDialog = DaySelectionAdapter.createAdapter(viewModelEditableDays, viewModel, mboundView1ResourcesGetDimensionR1DimenDayIntervalItemHeightDialog);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever the block above ran, replacing the recycler's adapter with the new
            // instance.
            RecyclerViewBindingAdapter.setAdapter(this.mboundView1, DaySelectionAdapterMViewModelEditableDaysViewModelEditableDaysMboundView1ResourcesGetDimensionR1DimenDayIntervalItemHeightDialog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editableDays
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
