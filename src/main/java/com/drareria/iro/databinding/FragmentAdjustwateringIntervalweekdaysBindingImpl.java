/*
 * Feeds a watering interval view model into the single RecyclerView of the weekdays page.
 * setViewModel, invalidateAll and any observed change on the model each set a bit in mDirtyFlags
 * and request a rebind. The later executeBindings pass takes and clears those bits. When any bit
 * is set, it builds a new DayOfWeekIntervalAdapter from getDayOfWeekIntervals() and hands it to
 * RecyclerViewBindingAdapter.setAdapter. Every read or write of the flags happens under the
 * object's lock, so a bit set during a bind pass is kept for the next one.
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
 * Binds the days page of the adjust watering sheet: the days of the week to water.
 */
public class FragmentAdjustwateringIntervalweekdaysBindingImpl extends FragmentAdjustwateringIntervalweekdaysBinding {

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

    public FragmentAdjustwateringIntervalweekdaysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 makes mapBindings return two views: index 0 is the root and index 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAdjustwateringIntervalweekdaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model that setViewModel
        // registers.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones field initial value with 0x4. The first bind then runs and passes
        // a null adapter even if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any earlier bits, which is harmless because executeBindings
                // treats all three bits the same.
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
        // Only BR.viewModel is accepted, and any other id returns false without touching state. A
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringIntervalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringIntervalViewModel ViewModel) {
        // Moves the change listener in slot 0 to this model, so onFieldChange reports changes of
        // the current model only; passing null leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: called before the first bind, the flags go from 0x4 to 0x5, and 0x5 & 0x7
            // is nonzero, so the adapter is built.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringIntervalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringIntervalViewModel ViewModel, int fieldId) {
        // any change of viewModel rebinds what reads it
        synchronized(this) {
                // The fieldId is ignored, so a change to any property of the model rebuilds the
                // whole adapter.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change made while the views
            // update sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringIntervalViewModel viewModel = mViewModel;
        com.drareria.iro.ui.controller.schedules.generic.adapter.DayOfWeekIntervalAdapter viewModelIntervalsAdapter = null;

        // Any of the three bits leads to the same work, and each pass creates a new adapter object
        // rather than updating the old one.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read com.drareria.iro.ui.controller.schedules.generic.adapter.DayOfWeekIntervalAdapter.createAdapter(viewModel.getDayOfWeekIntervals(), viewModel)
                viewModelIntervalsAdapter = com.drareria.iro.ui.controller.schedules.generic.adapter.DayOfWeekIntervalAdapter.createAdapter(viewModel.getDayOfWeekIntervals(), viewModel);
            }
        }
        // With no view model the adapter is still null here, and null is passed on to setAdapter.
        if ((dirtyFlags & 0x7L) != 0) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelIntervalsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel (changed)
        flag 2 (0x4L): null
    flag mapping end*/
}
