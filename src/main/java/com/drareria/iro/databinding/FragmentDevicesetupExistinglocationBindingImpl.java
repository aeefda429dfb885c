/*
 * Binds a DeviceSetupViewModel to a homes screen. The refresh spinner follows the model's busy
 * LiveData, a RecyclerView gets a HomesAdapter built from the model's properties list, and two
 * labels depend on the user's pro status. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes those bits and recomputes just the
 * values whose masks they hit. Clicking the add-new label goes through the generated callback with
 * source id 1 to onCreatePropertySelected.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class FragmentDevicesetupExistinglocationBindingImpl extends FragmentDevicesetupExistinglocationBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar gets an id entry, putting it at slot 5 of the six-slot bindings array;
        // the other views are found by their binding tags at slots 0 to 4.
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback510;
    /**
     * Bit 0x1 is busy, 0x2 properties, 0x4 the view model and 0x8 a full refresh. Starting at -1
     * sets every bit until invalidateAll narrows it to 0x8, which every mask in executeBindings
     * still covers.
     */
    private long mDirtyFlags = -1L;

    public FragmentDevicesetupExistinglocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupExistinglocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is the busy LiveData, 1 the properties list and 2 the view model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.swiperefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback510 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone falls inside the masks 0xd, 0xe and 0x8, so every view is
                // recomputed.
                mDirtyFlags = 0x8L;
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
        // 558 is the id this binding uses for the viewModel variable; any other id is left unset
        // and reported by returning false.
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel ViewModel) {
        // Moves the slot 2 observer from the previous model to this one, so the model's own
        // notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the busy mask 0xd and the adapter mask 0xe. Swapping
            // models therefore refreshes the spinner and rebuilds the adapter, but leaves the
            // labels as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the observed slot it was registered under; an unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProperties((androidx.databinding.ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        // Only field id 0 marks the busy bit; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProperties(androidx.databinding.ObservableList ViewModelProperties, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
        java.lang.String viewModelPropertyChooserListViewExistingPropertyLabelTextF = null;
        com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelBusyGetValue = null;
        com.drareria.iro.ui.homes.adapter.HomesAdapter viewModelPropertiesAdapter = null;
        java.lang.String viewModelPropertyChooserListViewAddNewPropertyLabelTextF = null;
        androidx.databinding.ObservableList viewModelProperties = null;
        boolean androidxDatabindingSafeUnbox3 = false;
        boolean viewModelPro = false;

        // Mask 0xd covers busy, model and full-refresh changes, so a change to the properties list
        // alone skips re-reading busy.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.busy
                    viewModelBusy = null;
                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
                    // Points slot 0 at the current busy LiveData and drops the old one, so later
                    // busy updates call onChangeViewModelBusy; with no model, nothing is observed.
                    updateLiveDataRegistration(0, viewModelBusy);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.busy.getValue())
                    viewModelBusyGetValue = null;
                    if (viewModelBusy != null) {
                        // read viewModel.busy.getValue()
                        viewModelBusyGetValue = viewModelBusy.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.busy.getValue())
                    androidxDatabindingSafeUnbox3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusyGetValue);
            }
            // Labels are recomputed only under bit 0x8, which the initial state or invalidateAll
            // sets. A later change of pro status therefore shows only after invalidateAll.
            if ((dirtyFlags & 0x8L) != 0) {


                    // read UserState.getInstance().getPro()
                    viewModelPro = com.drareria.core.UserState.getInstance().getPro();
            if((dirtyFlags & 0x8L) != 0) {
                // For example, a pro user gets devicesetup_existing_home_title_pro and
                // devicesetup_add_new_home_pro; everyone else gets the plain strings.
                if(viewModelPro) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                    // read UserState.getInstance().getPro() ? @string/devicesetup_existing_home_title_pro : @string/devicesetup_existing_home_title
                    viewModelPropertyChooserListViewExistingPropertyLabelTextF = ((viewModelPro) ? (mboundView2.getResources().getString(com.drareria.iro.R.string.devicesetup_existing_home_title_pro)) : (mboundView2.getResources().getString(com.drareria.iro.R.string.devicesetup_existing_home_title)));
                    // read UserState.getInstance().getPro() ? @string/devicesetup_add_new_home_pro : @string/devicesetup_add_new_home
                    viewModelPropertyChooserListViewAddNewPropertyLabelTextF = ((viewModelPro) ? (mboundView3.getResources().getString(com.drareria.iro.R.string.devicesetup_add_new_home_pro)) : (mboundView3.getResources().getString(com.drareria.iro.R.string.devicesetup_add_new_home)));
            }
            // Mask 0xe covers properties, model and full-refresh changes. A list change alone (bit
            // 0x2) builds a new adapter without touching the spinner.
            if ((dirtyFlags & 0xeL) != 0) {



                    // read viewModel.properties
                    viewModelProperties = null;
                    if (viewModel != null) {
                        // read viewModel.properties
                        viewModelProperties = viewModel.getProperties();
                    }
                    updateRegistration(1, viewModelProperties);

                    // read HomesAdapter.createAdapter(viewModel.properties, viewModel)
                    viewModelPropertiesAdapter = com.drareria.iro.ui.homes.adapter.HomesAdapter.createAdapter(viewModelProperties, viewModel);
            }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPropertyChooserListViewExistingPropertyLabelTextF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPropertyChooserListViewAddNewPropertyLabelTextF);
            // Decorates the add-new label with the add-circle drawable and the palette blue colour
            // through the app's own binding adapter.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setCompoundDrawables(this.mboundView3, com.drareria.iro.R.drawable.ic_add_circle_black_24dp, 0, 0, 0, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView3, com.drareria.iro.R.color.drareria_palette_blue_default));
                // View.setNestedScrollingEnabled exists only from API 21, which is why the build
                // level is checked.
                if (getBuildSdkInt() >= 21) {

                    this.mboundView4.setNestedScrollingEnabled(true);
                }
            this.mboundView3.setOnClickListener(mCallback510);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setAdapter(viewModelPropertiesAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.swiperefresh.setRefreshing(androidxDatabindingSafeUnbox3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setViewModel cannot null it between
        // the check and the call; with no model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCreatePropertySelected();
        }
    }
}
