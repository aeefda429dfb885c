/*
 * Binds a devices view model to a devices screen. A text view shows the selected property's name
 * and opens the property list on click. One list gets a device adapter and another a tile adapter
 * built from the view model's device tiles, while a button and a second text view call add-device
 * and account settings. Slot 0 observes the view model, and onChangeViewModel turns only a
 * whole-object change or a selectedProperty change into dirty bits. executeBindings then refreshes
 * only the views those bits reach.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentDevicesDevicesBindingImpl extends FragmentDevicesDevicesBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentDevicesDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Each listener carries its source id 1, 2 or 3 and forwards the click to
        // _internalCallbackOnClick. They are made once and read mViewModel at click time, so a
        // later setViewModel needs no new listeners.
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone drives the one-time click listener setup and, being in masks 0x7 and
                // 0x5, also the first full bind of texts and adapters.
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
            setViewModel((com.drareria.iro.ui.devices.viewmodel.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.devices.viewmodel.DevicesViewModel ViewModel) {
        // Moves the slot-0 observation to the new view model, so its property changes reach
        // onChangeViewModel.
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
                return onChangeViewModel((com.drareria.iro.ui.devices.viewmodel.DevicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devices.viewmodel.DevicesViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed, so it is handled like a new view model
        // under flag 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedProperty) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property change is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.devices.viewmodel.DevicesViewModel viewModel = mViewModel;
        com.drareria.iro.ui.devices.model.Property viewModelSelectedProperty = null;
        java.lang.String viewModelSelectedPropertyName = null;
        java.util.List<com.drareria.iro.ui.devices.model.DeviceTile> viewModelDeviceTiles = null;

        // All reads happen before any view is touched; with a null view model the name and the
        // tile list stay null and reach the views as null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedProperty
                    viewModelSelectedProperty = viewModel.getSelectedProperty();
                    // read viewModel.deviceTiles
                    viewModelDeviceTiles = viewModel.getDeviceTiles();
                }
                // A null selected property leaves the name null, so the text view shows no name.
                if (viewModelSelectedProperty != null) {
                    // read viewModel.selectedProperty.name
                    viewModelSelectedPropertyName = viewModelSelectedProperty.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        // Example: a selectedProperty change gives flags 0x2; 0x2 & 0x7 is nonzero, so the name
        // and a new tile adapter are set here, while 0x2 & 0x5 is zero below.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedPropertyName);
            // read DeviceTilesAdapter.createAdapter(viewModel.deviceTiles, viewModel)
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, com.drareria.iro.ui.devices.adapter.DeviceTilesAdapter.createAdapter(viewModelDeviceTiles, viewModel));
        }
        // Only a new or wholly changed view model (0x1) or full invalidation (0x4) rebuilds the
        // device list's adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            // read DeviceAdapter.createAdapter(viewModel)
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, com.drareria.iro.ui.devices.adapter.DeviceAdapter.createAdapter(viewModel));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.devices.viewmodel.DevicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks that come while no view model is set do nothing.
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                // Source 1 is the property name text view and passes the clicked view along; 2 is
                // the button; 3 is the last text view.
                case 1: {
                    viewModel.onShowPropertiesListClicked(callbackArg_0);
                    break;
                }
                case 2: {
                    viewModel.addDevice();
                    break;
                }
                case 3: {
                    viewModel.onAccountSettingsClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectedProperty
        flag 2 (0x4L): null
    flag mapping end*/
}
