/*
 * Binds a DeviceSettingsViewModel to the device-settings overview screen: three lists, a
 * remove-controller text, two included chevron rows, a swipe-refresh spinner and a series of
 * fade-ins. setViewModel and onChangeViewModel record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits under the lock, reads
 * only the model values a set bit needs, and updates only the views tied to those bits. Bit 0x10,
 * set by invalidateAll, makes every block run and also installs the click listeners, titles and
 * insets. Clicks return through _internalCallbackOnClick, which forwards to the model by source
 * id.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentDevicesettingsOverviewBindingImpl extends FragmentDevicesettingsOverviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots are mapped. Slots 0 to 14 are tagged views, 15 and 16 hold the included chevron
        // bindings placed inside the containers at slots 10 and 11, and 17 is the toolbar, found
        // by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(10, 
            new String[] {"viewholder_framework_onelinechevron"},
            new int[] {15},
            new int[] {R.layout.viewholder_framework_onelinechevron});
        sIncludes.setIncludes(11, 
            new String[] {"viewholder_framework_onelinechevron"},
            new int[] {16},
            new int[] {R.layout.viewholder_framework_onelinechevron});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 17);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Included chevron rows. The constructor registers both with setContainedBinding, and
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
     * them.
     */
    @Nullable
    private final com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding mboundView101;
    @Nullable
    private final com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding mboundView111;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView12;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final com.drareria.iro.framework.views.TopFadingEdgeScrollView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Built in the constructor with source ids 1, 3 and 2 in that field order; the id, not the
     * field name, picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public FragmentDevicesettingsOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesettingsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the view model, at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding) bindings[15];
        // Links the included row to this binding as its container.
        setContainedBinding(this.mboundView101);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding) bindings[16];
        setContainedBinding(this.mboundView111);
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.TopFadingEdgeScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.swiperefresh.setTag(null);
        setRootTag(root);
        // The second argument is the source id matched in _internalCallbackOnClick: 1 for the
        // Wi-Fi row, 3 for the remove text, 2 for the move row, as wired in executeBindings.
        mCallback106 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback108 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback107 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Called last, because the full pass it schedules installs the listeners created just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them: 0x10 alone is enough, because every
                // block in executeBindings tests a mask that contains it.
                mDirtyFlags = 0x10L;
        }
        // Included rows are invalidated too, so they reapply the title and click handler set on
        // them in the next pass.
        mboundView101.invalidateAll();
        mboundView111.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row also counts, even when this binding's own bits are
        // clear.
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 560 is the same id setViewModel passes to notifyPropertyChanged; other ids return false
        // and leave the model unchanged.
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel ViewModel) {
        // Observes the new model as local field 0, so its property changes arrive through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set: every model-dependent block reruns, but the one-time 0x10 block
            // is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included rows get the same lifecycle owner as this binding.
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field, the view model registered in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel ViewModel, int fieldId) {
        // Bits: 0x1 whole model, 0x2 loading (field 249), 0x4 loaded, 0x8 deviceBelongsToUser.
        // Any other property change returns false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.loaded) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.deviceBelongsToUser) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Bits are taken and cleared under the lock, so changes flagged during this pass set
            // fresh bits for a later pass rather than being lost.
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: not loading, not loaded and not owned by the user,
        // which also selects the shared-device remove label.
        boolean deviceBelongsToUser = false;
        com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel viewModel = mViewModel;
        boolean loading = false;
        java.lang.String stringGetResourcesGet = null;
        boolean loaded = false;
        com.drareria.iro.ui.controller.devicesettings.adapter.DeviceSettingsParameterAdapter viewModelCreateAdapter = null;
        com.drareria.iro.ui.controller.devicesettings.adapter.NameLocationParameterAdapter viewModelNameLocationAdapter = null;
        com.drareria.iro.ui.controller.devicesettings.adapter.WeatherParameterAdapter viewModelWeatherAdapter = null;

        // 0x1f is the union of the five input bits; any one of them leads into the model reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 is model, loading and full pass. For example, a change to property 249
            // sets only 0x2, so this read runs while the loaded, adapter and ownership reads are
            // skipped.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        loading = viewModel.isLoading();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loaded
                        loaded = viewModel.isLoaded();
                    }
            }
            // Adapters are rebuilt only when the model itself changes (0x1) or on a full pass
            // (0x10), and createAdapter is called even when viewModel is null.
            if ((dirtyFlags & 0x11L) != 0) {
                    viewModelCreateAdapter = com.drareria.iro.ui.controller.devicesettings.adapter.DeviceSettingsParameterAdapter.createAdapter(viewModel);
                    viewModelNameLocationAdapter = com.drareria.iro.ui.controller.devicesettings.adapter.NameLocationParameterAdapter.createAdapter(viewModel);
                    viewModelWeatherAdapter = com.drareria.iro.ui.controller.devicesettings.adapter.WeatherParameterAdapter.createAdapter(viewModel);
            }
            // Mask 0x19 is model, ownership and full pass. Ownership drives both the move-row
            // visibility and the remove label, so both are computed from this one read.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.deviceBelongsToUser
                        deviceBelongsToUser = viewModel.deviceBelongsToUser;
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(deviceBelongsToUser) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // shared devices get a different remove label
                    stringGetResourcesGet = deviceBelongsToUser ? mboundView14.getResources().getString(R.string.devicesettings_removecontroller) : mboundView14.getResources().getString(R.string.devicesettings_removecontrollershared);
            }
        }
        // One-time setup on a full pass: click callbacks and titles for the two included rows, the
        // click callback on the remove text, and status-bar and navigation-bar insets on the
        // scroll view and its inner layout.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView101.setOnClick(mCallback106);
            this.mboundView101.setTitle(getRoot().getResources().getString(R.string.devicesettings_updatewifi));
            this.mboundView111.setOnClick(mCallback107);
            this.mboundView111.setTitle(getRoot().getResources().getString(R.string.devices_move_device));
            this.mboundView14.setOnClickListener(mCallback108);
            com.drareria.iro.framework.databinding.MarginBindingAdapter.addStatusBarInsets(this.mboundView2, true);
            com.drareria.iro.framework.databinding.MarginBindingAdapter.addNavigationBarPaddingInsets(this.mboundView3, true);
        }
        // The container of the move-device row is shown only when deviceBelongsToUser is true, and
        // the remove text is set from the same flag.
        if ((dirtyFlags & 0x19L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView11, deviceBelongsToUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stringGetResourcesGet);
        }
        // Each section is passed loaded. The last argument grows 0, 150, 300, 400, 500, 600 in the
        // view order 4, 5, 7, 9, 12, 14.
        if ((dirtyFlags & 0x15L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.fadeViewIn(this.mboundView12, loaded, 0, 500);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.fadeViewIn(this.mboundView14, loaded, 0, 600);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.fadeViewIn(this.mboundView4, loaded, 0, 0);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.fadeViewIn(this.mboundView5, loaded, 0, 150);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.fadeViewIn(this.mboundView7, loaded, 0, 300);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.fadeViewIn(this.mboundView9, loaded, 0, 400);
        }
        // All three lists get their adapters together, matching the single 0x11 block that built
        // them.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView13.setAdapter(viewModelCreateAdapter);
            this.mboundView6.setAdapter(viewModelNameLocationAdapter);
            this.mboundView8.setAdapter(viewModelWeatherAdapter);
        }
        // The refresh spinner follows loading, so it stops when the model reports loading as false
        // or when no model is bound.
        if ((dirtyFlags & 0x13L) != 0) {

            this.swiperefresh.setRefreshing(loading);
        }
        // Included rows run their own pending bindings after this binding has set their title and
        // click handler.
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView111);
    }
    /**
     * Called by the three listeners built in the constructor. Source 1 calls onUpdateWifiClicked,
     * 2 calls onMoveDeviceClicked and 3 calls onRemoveControllerClicked; a click with no model
     * bound does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                // Reads mViewModel at click time, so after setViewModel replaces the model, clicks
                // go to the new one.
                com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUpdateWifiClicked();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRemoveControllerClicked();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMoveDeviceClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.loaded
        flag 3 (0x8L): viewModel.deviceBelongsToUser
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.deviceBelongsToUser ? devicesettings_removecontroller : devicesettings_removecontrollershared
        flag 6 (0x40L): viewModel.deviceBelongsToUser ? devicesettings_removecontroller : devicesettings_removecontrollershared
    flag mapping end*/
}
