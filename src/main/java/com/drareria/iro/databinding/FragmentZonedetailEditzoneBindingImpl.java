/*
 * Binds a zone-edit screen's recycler view and processing overlay to a ZoneDetailViewModel. Two
 * observable slots are used: slot 1 holds the model, and slot 0 holds the model's processing
 * ObservableBoolean, which executeBindings registers again on each pass. Bit 0x1 means processing
 * changed, 0x2 means the model was set or notified, and 0x4 means a full refresh. The adapter is
 * rebuilt only for 0x2 or 0x4, while the overlay's visibility follows any of the three bits.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;

public class FragmentZonedetailEditzoneBindingImpl extends FragmentZonedetailEditzoneBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView1;
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay mboundView2;

    public FragmentZonedetailEditzoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views: the FrameLayout root at index 0, the recycler view at 1, the overlay at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentZonedetailEditzoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for processing, 1 for the model.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings, so the first pass builds the adapter
                // and sets the overlay.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel ViewModel) {
        // The model takes slot 1; slot 0 is filled with processing during executeBindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 leads to a new adapter and a fresh read of processing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change in the slot 0 flag sets only 0x1, enough to update the overlay without
                // rebuilding the adapter.
                return onChangeViewModelProcessing((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProcessing(android.databinding.ObservableBoolean ViewModelProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel viewModel = mViewModel;
        com.drareria.iro.ui.zones.adapter.ZoneDetailAdapter viewModelAdapter = null;
        boolean viewModelProcessingGet = false;
        android.databinding.ObservableBoolean viewModelProcessing = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 leaves out 0x1, so toggling processing never builds a new adapter;
            // createAdapter receives viewModel even when it is null.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read ZoneDetailAdapter.createAdapter(viewModel)
                    viewModelAdapter = com.drareria.iro.ui.zones.adapter.ZoneDetailAdapter.createAdapter(viewModel);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.processing
                        viewModelProcessing = viewModel.processing;
                    }
                    // Registering each pass puts the current processing field, or null when there
                    // is no model, in slot 0 in place of the previous one.
                    updateRegistration(0, viewModelProcessing);


                    // A null field leaves viewModelProcessingGet false.
                    if (viewModelProcessing != null) {
                        // read viewModel.processing.get()
                        viewModelProcessingGet = viewModelProcessing.get();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Skipped when only 0x1 is set, so the adapter variable, still null in that case,
            // never reaches the recycler view.
            this.mboundView1.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: processing set true sets 0x1; the 0x7 mask matches, and the overlay
            // receives true while the list keeps its adapter.
            DrareriaBindingAdapters.setVisibility(this.mboundView2, viewModelProcessingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
