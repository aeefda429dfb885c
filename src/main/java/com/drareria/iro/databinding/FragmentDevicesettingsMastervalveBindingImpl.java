/*
 * Binds the master valve screen to a DeviceSettingsViewModel. A recycler view gets an adapter
 * built from the model, a zoomable image view gets the model's wiring image, and a process
 * overlay's visibility follows the model's busy LiveData. The view model is in observable slot 0
 * (bit 0x1) and the busy LiveData in slot 1 (bit 0x2), with 0x4 as the full-refresh bit. The
 * adapter and image are rebuilt only when the model changes or on a full refresh, while the busy
 * value is reread on every pass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentDevicesettingsMastervalveBindingImpl extends FragmentDevicesettingsMastervalveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only the toolbar has an id without expressions, and it sits at slot
        // 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView2;
    @NonNull
    private final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView mboundView3;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay mboundView4;

    public FragmentDevicesettingsMastervalveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 are the bound views and 5 is the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesettingsMastervalveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model and 1 for its busy LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x4 on its own passes both masks in executeBindings, 0x7 and
                // 0x5.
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
        // Only variable id 560 is accepted; any other id returns false and changes nothing.
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel ViewModel) {
        // Slot 0 observes the model; the busy LiveData is registered separately in
        // executeBindings.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds the busy LiveData. A new value arrives as a whole-object change and
                // sets bit 0x2.
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Values used when the model is null: image 0, no adapter read from the model, and busy
        // false.
        int viewModelWiringImage = 0;
        com.drareria.iro.ui.controller.devicesettings.adapter.MasterValveConfigAdapter viewModelAdapter = null;
        boolean viewModelBusy = false;
        java.lang.Boolean ViewModelBusyGetValue = null;
        com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusyViewModelBusy = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is the model bit or the refresh bit. For example, a busy change on its own sets
            // 0x2, and 0x2 & 0x5 is zero, so the adapter is not rebuilt and the image is not
            // reset; only the overlay visibility below is updated.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read com.drareria.iro.ui.controller.devicesettings.adapter.MasterValveConfigAdapter.createAdapter(viewModel)
                    viewModelAdapter = com.drareria.iro.ui.controller.devicesettings.adapter.MasterValveConfigAdapter.createAdapter(viewModel);

                    if (viewModel != null) {
                        // read viewModel.wiringImage
                        viewModelWiringImage = viewModel.getWiringImage();
                    }
            }

            if (viewModel != null) {
                // read viewModel.busy
                viewModelBusyViewModelBusy = viewModel.getBusy();
            }
            // Re-registering slot 1 follows the model's current busy LiveData, or empties the slot
            // when there is none. The binding observes LiveData only while a lifecycle owner is
            // set on it.
            updateLiveDataRegistration(1, viewModelBusyViewModelBusy);


            if (viewModelBusyViewModelBusy != null) {
                // read viewModel.busy.getValue()
                ViewModelBusyGetValue = viewModelBusyViewModelBusy.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.busy.getValue())
            viewModelBusy = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBusyGetValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, viewModelAdapter);
            com.drareria.iro.framework.databinding.SubsamplingScaleImageViewBinding.setDrawable(this.mboundView3, viewModelWiringImage);
        }
        // 0x7 matches any change, so visibility is reapplied on every pass.
        if ((dirtyFlags & 0x7L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, viewModelBusy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.busy
        flag 2 (0x4L): null
    flag mapping end*/
}
