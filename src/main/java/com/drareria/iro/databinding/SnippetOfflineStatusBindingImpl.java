/*
 * Binds a status panel to a ControllerStateViewModel and a LocationViewModel. View 1 gets the
 * controller state, view 3 gets a formatted last-updated string, and the visibility of views 2 and
 * 3 follows whether lastUpdated is non-empty. The root's visibility follows the location's owned
 * flag combined with the controller's offlineStatusVisible. Setters and observed property changes
 * set bits in mDirtyFlags. executeBindings takes and clears those bits, recomputes only the values
 * whose bits are present, and pushes them to the views. A click on the root calls updateWifi on
 * the controller state view model through one numbered callback.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Implementing the callback listener lets mCallback35, with source id 1, deliver root clicks to
 * _internalCallbackOnClick.
 */
public class SnippetOfflineStatusBindingImpl extends SnippetOfflineStatusBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings resolves just the four
     * indexed views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * View 1 takes the state value. View 2 takes only visibility. View 3 takes the formatted text
     * and visibility. Root view 0 takes the click callback and its own visibility.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    // OnClickListener for (callbacks)
    private final android.view.View.OnClickListener mCallback35;

    /**
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows it to
     * the initial-pass bit 0x40.
     */
    private long mDirtyFlags = -1L;

    public SnippetOfflineStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetOfflineStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: slots 0 and 1 are registered by the controller and location
        // setters, and slot 2 is routed to onChangeViewModel.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // The first pass driven by this call is what attaches the click callback, since only bit
        // 0x40 does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 alone still recomputes everything, because 0x40 is part of masks
                // 0x71, 0x51, 0x61 and 0x4b.
                mDirtyFlags = 0x40L;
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
        // Ids 31, 146 and 294 map to the three setters; any other id returns false.
        if (31 == variableId) {
            setControllerStateViewModel((com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel) variable);
        }
        else if (146 == variableId) {
            setLocationViewModel((com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel) variable);
        }
        else if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControllerStateViewModel(com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel ControllerStateViewModel) {
        // Slot 0 brings this view model's property changes back through onFieldChange. Bit 0x1
        // forces every value derived from it to be recomputed: state, lastUpdated and the root
        // visibility.
        updateRegistration(0, ControllerStateViewModel);
        this.mControllerStateViewModel = ControllerStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setLocationViewModel(com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel LocationViewModel) {
        // Bit 0x2 appears only in mask 0x4b, so a new location view model only recomputes the
        // root's visibility.
        updateRegistration(1, LocationViewModel);
        this.mLocationViewModel = LocationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel) {
        // This setter only stores the field: it sets no dirty bit, registers nothing and requests
        // no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControllerStateViewModel((com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel) object, fieldId);
            case 1 :
                return onChangeLocationViewModel((com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerStateViewModel(com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel ControllerStateViewModel, int fieldId) {
        // Field id 0 dirties everything derived from the controller via 0x1, while each other id
        // sets the bit of a single property. Example: field 251 sets 0x10, which matches only
        // masks 0x71 and 0x51, so view 1 alone receives a new state value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationViewModel(com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel LocationViewModel, int fieldId) {
        // Only field id 0 is handled; any other field id from the location view model returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel, int fieldId) {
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
            // Taking and clearing the bits inside one lock lets a setter that runs during this
            // pass schedule a new pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringSnippetOfflineStatusLastUpdatedLastUpdated = null;
        com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel controllerStateViewModel = mControllerStateViewModel;
        com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel locationViewModel = mLocationViewModel;
        com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources controllerStateViewModelState = null;
        java.lang.String controllerStateViewModelLastUpdated = null;
        boolean locationViewModelOwned = false;
        boolean controllerStateViewModelOfflineStatusVisible = false;

        // Mask 0x71 combines every bit that feeds state or lastUpdated: the controller object, its
        // state, its lastUpdated and the initial pass.
        if ((dirtyFlags & 0x71L) != 0) {

                if ((dirtyFlags & 0x51L) != 0) {

                        if (controllerStateViewModel != null) {
                            // read controllerStateViewModel.state
                            controllerStateViewModelState = controllerStateViewModel.getState();
                        }
                }
                // The format call runs even when the controller view model is null, in which case
                // it receives a null argument.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (controllerStateViewModel != null) {
                            // read controllerStateViewModel.lastUpdated
                            controllerStateViewModelLastUpdated = controllerStateViewModel.getLastUpdated();
                        }


                        // format the last-updated label with controllerStateViewModel.lastUpdated
                        androidStringSnippetOfflineStatusLastUpdatedLastUpdated = mboundView3.getResources().getString(2131689847, controllerStateViewModelLastUpdated);
                }
        }
        // Mask 0x4b collects every input of the root's visibility: the controller object, its
        // offlineStatusVisible property, the location object and the initial pass.
        if ((dirtyFlags & 0x4bL) != 0) {

                if (locationViewModel != null) {
                    // read locationViewModel.isOwned()
                    locationViewModelOwned = locationViewModel.isOwned();
                }
            // Bit 0x100 or 0x80 is set on the local copy only. It decides whether
            // offlineStatusVisible must be read below and never reaches mDirtyFlags.
            if((dirtyFlags & 0x4bL) != 0) {
                if(locationViewModelOwned) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // offlineStatusVisible is read only when owned is true. Example: owned false sets 0x80,
        // this test fails, and the controller property is never queried.
        if ((dirtyFlags & 0x100L) != 0) {

                if (controllerStateViewModel != null) {
                    // read controllerStateViewModel.offlineStatusVisible
                    controllerStateViewModelOfflineStatusVisible = controllerStateViewModel.isOfflineStatusVisible();
                }
        }

        boolean androidTextIsEmptyAndroidStringSnippetOfflineStatusLastUpdatedLastUpdatedJavaLangBoolean = false;

        // This flag tests the raw lastUpdated, not the formatted string, so a null or empty value
        // yields false even though view 3 still receives formatted text.
        if ((dirtyFlags & 0x61L) != 0) {

                // read !android.text.TextUtils.isEmpty(controllerStateViewModel.lastUpdated)
                androidTextIsEmptyAndroidStringSnippetOfflineStatusLastUpdatedLastUpdatedJavaLangBoolean = !((android.text.TextUtils.isEmpty(controllerStateViewModelLastUpdated)));
        }

        boolean locationViewModelOwnedControllerStateViewModelOfflineStatusVisible = false;

        // Example: owned true with offlineStatusVisible true gives true; owned false gives false
        // whatever the controller reports; a null location view model counts as not owned.
        if ((dirtyFlags & 0x4bL) != 0) {
            // read locationViewModel.owned ? controllerStateViewModel.offlineStatusVisible : false
            locationViewModelOwnedControllerStateViewModelOfflineStatusVisible = locationViewModelOwned ? controllerStateViewModelOfflineStatusVisible : false;
        }
        // Attached only on the initial pass, because the callback reads mControllerStateViewModel
        // at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView0, locationViewModelOwnedControllerStateViewModelOfflineStatusVisible);
        }
        // Mask 0x51 means the controller object, its state or the initial pass changed; a null
        // view model sends a null state to view 1.
        if ((dirtyFlags & 0x51L) != 0) {

            com.drareria.iro.framework.databinding.TextViewBinding.setEnumIgnoreColorDrawable(this.mboundView1, controllerStateViewModelState);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, androidTextIsEmptyAndroidStringSnippetOfflineStatusLastUpdatedLastUpdatedJavaLangBoolean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidStringSnippetOfflineStatusLastUpdatedLastUpdated);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, androidTextIsEmptyAndroidStringSnippetOfflineStatusLastUpdatedLastUpdatedJavaLangBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // controllerStateViewModel
        com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel controllerStateViewModel = mControllerStateViewModel;
        // controllerStateViewModel != null
        boolean controllerStateViewModelJavaLangObjectNull = false;



        // With no controller view model bound, the click does nothing.
        controllerStateViewModelJavaLangObjectNull = (controllerStateViewModel) != (null);
        if (controllerStateViewModelJavaLangObjectNull) {
            controllerStateViewModel.updateWifi();
        }
    }
    /* flag mapping
        flag 0 (0x1L): controllerStateViewModel
        flag 1 (0x2L): locationViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): controllerStateViewModel.offlineStatusVisible
        flag 4 (0x10L): controllerStateViewModel.state
        flag 5 (0x20L): controllerStateViewModel.lastUpdated
        flag 6 (0x40L): initial binding
        flag 7 (0x80L): locationViewModel.owned is false
        flag 8 (0x100L): locationViewModel.owned is true
    flag mapping end*/
}
