/*
 * Drives the dashboard toolbar: a location name text with a tinted drawable, a clickable frame,
 * and three included status layouts that receive the controller-state, location and dashboard
 * models. Four setters and five observer callbacks only raise dirty bits. executeBindings reads
 * those bits, pushes models into the included bindings, updates the text, and then always runs
 * each included binding's own pending work. The switch-controllers model's loaded flag is observed
 * as a separate local field, re-registered whenever executeBindings reads it. Invalidation and
 * pending-work checks are passed down to the three children too.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class SnippetDashboardToolbarBindingImpl extends SnippetDashboardToolbarBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; view slot 1 contains the three included layouts, which are
        // placed in slots 4, 5 and 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_dashboard_status", "snippet_offline_status", "snippet_rainsensor_status"},
            new int[] {4, 5, 6},
            new int[] {2131427706, 2131427730, 2131427732});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding for the included snippet_dashboard_status layout; the next two hold
     * snippet_offline_status and snippet_rainsensor_status.
     */
    private final com.drareria.iro.databinding.SnippetDashboardStatusBinding mboundView11;
    private final com.drareria.iro.databinding.SnippetOfflineStatusBinding mboundView12;
    private final com.drareria.iro.databinding.SnippetRainsensorStatusBinding mboundView13;
    private final android.widget.FrameLayout mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Click listener created once with source id 1, attached to the frame in slot 2.
     */
    private final android.view.View.OnClickListener mCallback239;

    public SnippetDashboardToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnippetDashboardToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields: 0 controller state, 1 the loaded flag, 2 switch
        // controllers, 3 location, 4 dashboard model.
        super(bindingComponent, root, 5
            , (android.support.v7.widget.CardView) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetDashboardStatusBinding) bindings[4];
        // Registers the included binding as a child of this one, so a rebind the child requests is
        // handled through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.drareria.iro.databinding.SnippetOfflineStatusBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.drareria.iro.databinding.SnippetRainsensorStatusBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        mCallback239 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full refresh; the others are 0x1 controller state, 0x2 loaded
                // flag, 0x4 switch controllers, 0x8 location, 0x10 dashboard model and 0x20
                // location property 161.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so a full refresh also redoes every binding inside the
        // included layouts.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, so this reports true even when its own bits
        // are all clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids: 31 controller state, 259 switch controllers, 146 location, 294 dashboard
        // model; any other id returns false.
        if (31 == variableId) {
            setControllerStateViewModel((com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel) variable);
        }
        else if (259 == variableId) {
            setSwitchControllersViewModel((com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel) variable);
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
        updateRegistration(0, ControllerStateViewModel);
        this.mControllerStateViewModel = ControllerStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setSwitchControllersViewModel(com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel SwitchControllersViewModel) {
        // Watched as local field 2; its loaded flag is registered separately, at local field 1,
        // when executeBindings reads it.
        updateRegistration(2, SwitchControllersViewModel);
        this.mSwitchControllersViewModel = SwitchControllersViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    @Override
    public void setLocationViewModel(com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel LocationViewModel) {
        updateRegistration(3, LocationViewModel);
        this.mLocationViewModel = LocationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel) {
        // Watched as local field 4; the model is passed only to the offline status child.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControllerStateViewModel((com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel) object, fieldId);
            case 1 :
                // Local field 1 is the ObservableBoolean taken from the switch-controllers model,
                // not the model itself.
                return onChangeSwitchControllersViewModelLoaded((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSwitchControllersViewModel((com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel) object, fieldId);
            case 3 :
                return onChangeLocationViewModel((com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerStateViewModel(com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel ControllerStateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchControllersViewModelLoaded(android.databinding.ObservableBoolean SwitchControllersViewModelLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchControllersViewModel(com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel SwitchControllersViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationViewModel(com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel LocationViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass schedule another
            // one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel controllerStateViewModel = mControllerStateViewModel;
        android.databinding.ObservableBoolean switchControllersViewModelLoaded = null;
        com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel switchControllersViewModel = mSwitchControllersViewModel;
        com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel locationViewModel = mLocationViewModel;
        java.lang.String locationViewModelName = null;
        int switchControllersVieModeltoolbarDrawableLocationEnableColorR = 0;
        com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        boolean switchControllersViewModelLoadedGet = false;

        // Mask 0x46 is full refresh, switch-controllers model or loaded flag; loaded turning true
        // sets only 0x2, the flag reads true and the first colour resource is picked, and every
        // later mask lacks 0x2, so only the tint call runs.
        if ((dirtyFlags & 0x46L) != 0) {

                if (switchControllersViewModel != null) {
                    // read switchControllersViewModel.loaded
                    switchControllersViewModelLoaded = switchControllersViewModel.loaded;
                }
                // Moves the observer at local field 1 to the loaded flag of the current model, so
                // replacing the model also moves the flag observer.
                updateRegistration(1, switchControllersViewModelLoaded);


                if (switchControllersViewModelLoaded != null) {
                    // read switchControllersViewModel.loaded.get()
                    switchControllersViewModelLoadedGet = switchControllersViewModelLoaded.get();
                }
            if((dirtyFlags & 0x46L) != 0) {
                if(switchControllersViewModelLoadedGet) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
                // With no model or no flag the value stays false, so the second colour resource is
                // used.
                if (switchControllersViewModelLoadedGet) {
                    android.widget.TextView textView = mboundView3;
                    switchControllersVieModeltoolbarDrawableLocationEnableColorR = getColorFromResource(textView, 2131099862);
                } else {
                    android.widget.TextView textView = mboundView3;
                    switchControllersVieModeltoolbarDrawableLocationEnableColorR = getColorFromResource(textView, 2131099853);
                }
        }
        // Mask 0x68 is full refresh, location property 161 or location model; without a model the
        // name stays null and is set on the text view as null.
        if ((dirtyFlags & 0x68L) != 0) {

                if (locationViewModel != null) {
                    // read locationViewModel.getName()
                    locationViewModelName = locationViewModel.getName();
                }
        }
        // Mask 0x41: the controller-state model goes to all three included bindings on full
        // refresh or when it changes.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView11.setControllerStateViewModel(controllerStateViewModel);
            this.mboundView12.setControllerStateViewModel(controllerStateViewModel);
            this.mboundView13.setControllerStateViewModel(controllerStateViewModel);
        }
        // Only the dashboard status and offline status children take the location model.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView11.setLocationViewModel(locationViewModel);
            this.mboundView12.setLocationViewModel(locationViewModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView12.setViewModel(viewModel);
        }
        // Listener and right-hand drawable are applied only under the full-refresh bit.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback239);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView3, getDrawableFromResource(mboundView3, 2131230976));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, locationViewModelName);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            com.drareria.iro.framework.databinding.TextViewBinding.setDrawableTintCompat(this.mboundView3, switchControllersVieModeltoolbarDrawableLocationEnableColorR);
        }
        // Runs each child's pending bindings on every pass, after the new models have been pushed
        // into them above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel switchControllersViewModel = mSwitchControllersViewModel;
        boolean switchControllersViewModelJavaLangObjectNull = false;

        // The switch-controllers model is read at click time; with none set, a click on the frame
        // does nothing.
        switchControllersViewModelJavaLangObjectNull = (switchControllersViewModel) != (null);
        if (switchControllersViewModelJavaLangObjectNull) {

            switchControllersViewModel.onLocationsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
