/*
 * Keeps a weather-threshold device screen in step with a WeatherThresholdsDevicesViewModel. The
 * view model's loading flag, loaded flag and the device list of its selected property drive a
 * swipe-refresh spinner, a device list with its adapter, and two text views. Change callbacks and
 * setViewModel only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings
 * later takes and clears those bits, then updates only the views whose inputs changed. Each branch
 * that reads an observed object registers it again, so a replaced loading flag, loaded flag or
 * selected property is followed from then on.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentEdithomeWeatherthresholdsdevicesBindingImpl extends FragmentEdithomeWeatherthresholdsdevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is located by its view id, and it goes into slot 5 of the bindings array.
     * The other slots, 0 to 4, hold views that carry binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bits used here: 0x1 loading, 0x2 selected property, 0x4 loaded, 0x8 view model, 0x10 full
     * invalidate, 0x40 loaded-is-true branch. The starting value -1 marks everything dirty until
     * the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentEdithomeWeatherthresholdsdevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of binding slots, indices 0 to 5, that mapBindings fills from the
        // inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEdithomeWeatherthresholdsdevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. Ids 0 to 3 match the cases in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clearing the tags used to locate views during mapBindings leaves the views with no
        // leftover binding markers.
        this.devicesRecyclerview.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swiperefresh.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to set every view, even before a view model is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 is part of every mask tested in
                // executeBindings, so all steps run and every pending partial bit becomes
                // redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 560 is accepted, and it is routed to setViewModel. Any other id leaves the
        // binding untouched and reports false.
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel ViewModel) {
        // Observes the view model as local field 3, so its property changes reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1e, so a new view model re-reads loading, the
            // selected property and loaded.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which registered object changed. Unknown ids return false and
        // mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedProperty((com.drareria.iro.ui.devices.model.Property) object, fieldId);
            case 2 :
                return onChangeViewModelLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object change marks bit 0x1. Any other property id of the flag returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedProperty(com.drareria.iro.ui.devices.model.Property ViewModelSelectedProperty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaded(androidx.databinding.ObservableBoolean ViewModelLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selectedProperty) {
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
            // The bits are taken and cleared in one locked step. A change that arrives while this
            // pass runs sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        boolean selectedPropertyDevicesIsEmptyBoolean = false;
        androidx.databinding.ObservableBoolean viewModelLoaded = null;
        java.util.List<com.drareria.iro.ui.devices.model.Device> selectedPropertyDevices = null;
        com.drareria.iro.ui.devices.model.Property viewModelSelectedProperty = null;
        com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        com.drareria.iro.ui.homes.edit.adapter.WeatherThresholdsDevicesAdapter devicesAdapter = null;
        boolean viewModelLoadedGetSelectedPropertyDevicesIsEmpty = false;
        boolean selectedPropertyDevicesIsEmpty = false;
        boolean viewModelLoadedGet = false;

        // 0x1f covers bits 0x1 through 0x10. If none of them is set, only the 0x40 branch below
        // can run.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is full invalidate, view model or loading. For example, a loading-only change
            // (0x1) reaches here, but it skips the two blocks below.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                // Registers the current loading flag as local field 0, so its later changes mark
                // bit 0x1.
                updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedProperty
                        viewModelSelectedProperty = viewModel.getSelectedProperty();
                    }
                // Registers the selected property as local field 1, so a whole-object change marks
                // bit 0x2.
                updateRegistration(1, viewModelSelectedProperty);


                    if (viewModelSelectedProperty != null) {
                        // read viewModel.selectedProperty.devices
                        selectedPropertyDevices = viewModelSelectedProperty.getDevices();
                    }
                    // read com.drareria.iro.ui.homes.edit.adapter.WeatherThresholdsDevicesAdapter.createAdapter(viewModel.selectedProperty.devices, viewModel)
                    devicesAdapter = com.drareria.iro.ui.homes.edit.adapter.WeatherThresholdsDevicesAdapter.createAdapter(selectedPropertyDevices, viewModel);


                    if (selectedPropertyDevices != null) {
                        // read viewModel.selectedProperty.devices.isEmpty()
                        selectedPropertyDevicesIsEmpty = selectedPropertyDevices.isEmpty();
                    }


                    // read !viewModel.selectedProperty.devices.isEmpty()
                    selectedPropertyDevicesIsEmptyBoolean = !selectedPropertyDevicesIsEmpty;
            }
            // Bit 0x2 is part of this mask because the loaded-is-true branch depends on the device
            // list. So a new selected property also recomputes the empty-state text.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.getLoaded();
                    }
                // Registers the loaded flag as local field 2, so its changes mark bit 0x4.
                updateRegistration(2, viewModelLoaded);


                    if (viewModelLoaded != null) {
                        // read viewModel.loaded.get()
                        viewModelLoadedGet = viewModelLoaded.get();
                    }
                    // flag 0x40 requests the devices lookup below once loaded
                    if (viewModelLoadedGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
            }
        }
        // The devices are read again here because a loaded-only change (0x4) skips the 0x1a block,
        // which leaves the list locals at their defaults. For example, if loaded turns true with
        // an empty list, this sets selectedPropertyDevicesIsEmpty to true.
        if ((dirtyFlags & 0x40L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedProperty
                    viewModelSelectedProperty = viewModel.getSelectedProperty();
                }
            // Re-registers field 1 so a loaded-only pass still tracks the current selected
            // property.
            updateRegistration(1, viewModelSelectedProperty);


                if (viewModelSelectedProperty != null) {
                    // read viewModel.selectedProperty.devices
                    selectedPropertyDevices = viewModelSelectedProperty.getDevices();
                }


                if (selectedPropertyDevices != null) {
                    // read viewModel.selectedProperty.devices.isEmpty()
                    selectedPropertyDevicesIsEmpty = selectedPropertyDevices.isEmpty();
                }
        }

        // Gives true only when loaded is true and the list is non-null and empty. For example,
        // loaded true with 3 devices gives false, and loaded false gives false whatever the list
        // holds.
        if ((dirtyFlags & 0x1eL) != 0) {
            // read viewModel.loaded.get() ? viewModel.selectedProperty.devices.isEmpty() : false
            viewModelLoadedGetSelectedPropertyDevicesIsEmpty = ((viewModelLoadedGet) ? (selectedPropertyDevicesIsEmpty) : (false));
        }
        // The list view and mboundView2 both get the not-empty flag, so they change together. They
        // are untouched on a loaded-only or loading-only pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.devicesRecyclerview, selectedPropertyDevicesIsEmptyBoolean);
            this.devicesRecyclerview.setAdapter(devicesAdapter);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, selectedPropertyDevicesIsEmptyBoolean);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.fadeViewIn(this.mboundView2, selectedPropertyDevicesIsEmptyBoolean, 0, 0);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // mboundView3 gets the loaded-and-empty result, so it follows loaded changes even when
            // the list views are left alone.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, viewModelLoadedGetSelectedPropertyDevicesIsEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The spinner follows loading.get(). It is false while the view model or its loading
            // flag is null.
            this.swiperefresh.setRefreshing(viewModelLoadingGet);
        }
    }
}
