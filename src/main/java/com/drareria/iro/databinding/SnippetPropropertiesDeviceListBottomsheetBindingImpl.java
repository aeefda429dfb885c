/*
 * Binds a ProPropertiesViewModel to a LinearLayout holding one recycler view, whose adapter is
 * built from the view model's overflow menu property and that property's movable devices. Two
 * observable slots are tracked: slot 0 is the view model and slot 1 is the property the view model
 * currently returns. The property is re-registered on each binding pass that finds a dirty bit. A
 * change reported through either slot sets a dirty bit and schedules executeBindings, and that
 * pass creates a new adapter and sets it on the list.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;

public class SnippetPropropertiesDeviceListBottomsheetBindingImpl extends SnippetPropropertiesDeviceListBottomsheetBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView1;

    public SnippetPropropertiesDeviceListBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 here counts view slots: the root layout in slot 0 and the recycler view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetPropropertiesDeviceListBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 counts observed objects instead, matching the two cases handled in onFieldChange.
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
                // 0x4 lies inside mask 0x7, so the first pass builds and sets an adapter even
                // before any view model has been given.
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

    // 560 is the generated BR id of viewModel.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel ViewModel) {
        // updateRegistration moves the slot-0 listener from the previous view model to this one
        // before the field is replaced, so later notifications come only from the current view
        // model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration: 0 for the view model and 1 for
        // its overflow menu property. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelOverflowMenuProperty((com.drareria.iro.ui.pro.model.ProProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel ViewModel, int fieldId) {
        // An all-properties change and an overflowMenuProperty change both fall inside the 0x7
        // mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.overflowMenuProperty) {
            // overflowMenuProperty changed
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverflowMenuProperty(com.drareria.iro.ui.pro.model.ProProperty ViewModelOverflowMenuProperty, int fieldId) {
        // Only a whole-object change (BR._all) on the property marks the binding dirty. A
        // notification for a single named field of the property returns false and leaves the
        // adapter as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together, so a notification that arrives mid-pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel viewModel = mViewModel;
        com.drareria.iro.ui.pro.model.ProProperty viewModelOverflowMenuProperty = null;
        java.util.List viewModelOverflowMenuPropertyMovableDevices = null;
        com.drareria.iro.ui.pro.adapter.DeviceListBottomSheetAdapter deviceListAdapterViewModelOverflowMenuPropertyMovableDevicesViewModel = null;

        // Every bit lies in 0x7, so any dirty pass re-reads the property and creates a fresh
        // adapter. For example, a property-only change (0x2) still builds a new adapter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.overflowMenuProperty
                    viewModelOverflowMenuProperty = viewModel.getOverflowMenuProperty();
                }
            // Pointing slot 1 at the property just read means that a replacement property object
            // is observed from now on. When the view model or its property is null, slot 1 is
            // registered with null.
            updateRegistration(1, viewModelOverflowMenuProperty);


                // If the view model is null or returns no property, movableDevices stays null and
                // createAdapter receives that null list along with the view model.
                if (viewModelOverflowMenuProperty != null) {
                    // read viewModel.overflowMenuProperty.movableDevices
                    viewModelOverflowMenuPropertyMovableDevices = viewModelOverflowMenuProperty.getMovableDevices();
                }


                // read DeviceListBottomSheetAdapter.createAdapter(viewModel.overflowMenuProperty.movableDevices, viewModel)
                deviceListAdapterViewModelOverflowMenuPropertyMovableDevicesViewModel = com.drareria.iro.ui.pro.adapter.DeviceListBottomSheetAdapter.createAdapter(viewModelOverflowMenuPropertyMovableDevices, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This uses the same 0x7 mask as the block that built the adapter, so each adapter
            // created there is the one applied here.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, deviceListAdapterViewModelOverflowMenuPropertyMovableDevicesViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.overflowMenuProperty
        flag 2 (0x4L): null
    flag mapping end*/
}
