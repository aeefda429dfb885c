/*
 * Fills the zones screen from a ToolbarViewModel and a ZonesViewModel and sends its two button
 * clicks to the ZonesViewModel. Both view models are watched, in slots 0 and 1, so a change they
 * report sets dirty bits and asks for a rebind just as their setters do. executeBindings takes the
 * bits and, if any are set, redraws the title and the show-disabled label. It builds a new zones
 * list adapter only when the view model or its show-disabled state differs from the last pass, and
 * a new buttons adapter on every pass. The two click listeners are attached only on a pass after
 * invalidateAll.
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
 * The zones tab: the controller's name, the valve monitoring, spray head and soil test buttons,
 * set up zones, show or hide the disabled zones, and the zones, each opening its detail.
 */
public class FragmentZonesZonesBindingImpl extends FragmentZonesZonesBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // the view model the zones list was made for, and whether showing the disabled zones
    @Nullable
    private com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel mZonesListOf;
    /**
     * Paired with mZonesListOf: the show-disabled state the current zones adapter was built for.
     */
    private boolean mZonesShowDisabled;

    public FragmentZonesZonesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six entries: the root at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentZonesZonesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watch slots: 0 for the ToolbarViewModel and 1 for the ZonesViewModel, matching the
        // updateRegistration calls in their setters and the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // The flags start with only 0x10 set, which attaches the listeners and, because 0x10 falls
        // inside the 0x1f mask, also fills every view on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * An unknown id returns false and leaves every field as it was.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel) variable);
        }
        else if (BR.zonesViewModel == variableId) {
            setZonesViewModel((com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel) variable);
        }
        else if (BR.remoteViewModel == variableId) {
            setRemoteViewModel((com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel ToolbarViewModel) {
        // Moves the slot 0 watch from the old toolbar view model to this one; null just drops the
        // watch.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    public void setZonesViewModel(@Nullable com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel ZonesViewModel) {
        updateRegistration(1, ZonesViewModel);
        this.mZonesViewModel = ZonesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zonesViewModel);
        super.requestRebind();
    }
    /**
     * Neither the RemoteViewModel nor the DashboardViewModel is watched, so only their setters set
     * 0x4 and 0x8. Either bit redraws every view through the 0x1f mask but rebuilds the zones
     * adapter only if the ZonesViewModel or its show-disabled state changed.
     */
    public void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel RemoteViewModel) {
        this.mRemoteViewModel = RemoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.remoteViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 maps to bit 0x1 and slot 1 to bit 0x2, the bits their setters use, so a reported
     * change redraws just as a new object would; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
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
        // Flags are copied and zeroed together under the lock, so bits set during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        final com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel zonesViewModel = mZonesViewModel;
        final com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        // After setZonesViewModel alone the flags are 0x2: 0x2 & 0x10 is 0, so the listeners are
        // not attached again, while 0x2 & 0x1f is 2, so the block below runs.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarViewModel != null ? toolbarViewModel.getTitle() : null);
            // With no ZonesViewModel this is false, so the button reads zones_show_disabled.
            boolean showDisabled = zonesViewModel != null && zonesViewModel.getShowDisabledZones();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, context.getString(showDisabled ? com.drareria.iro.R.string.zones_hide_disabled : com.drareria.iro.R.string.zones_show_disabled));
            // the lists' adapters follow no change of the buttons or of the disabled zones shown, so those give new ones
            if (zonesViewModel != null && (mZonesListOf != zonesViewModel || mZonesShowDisabled != showDisabled)) {
                // The first pass finds mZonesListOf null and builds an adapter. A later toggle
                // from false to true builds another, and a title change with the same view model
                // and state builds none. A null ZonesViewModel leaves the last zones adapter in
                // place.
                mZonesListOf = zonesViewModel;
                mZonesShowDisabled = showDisabled;
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, com.drareria.iro.ui.controller.zones.dashboard.adapter.ZonesAdapter.createAdapter(zonesViewModel));
            }
            // Unlike the zones list, the buttons list gets a fresh adapter on every pass and loses
            // its adapter when the ZonesViewModel is null.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, zonesViewModel != null ? com.drareria.iro.ui.controller.zones.dashboard.adapter.ZoneButtonsAdapters.createAdapter(zonesViewModel) : null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel zonesViewModel = mZonesViewModel;
        com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        // The ZonesViewModel is read at click time, and with none set the click is ignored; number
        // 1 is mboundView4 and number 2 is mboundView5.
        switch(sourceId) {
            case 1: {
                if (zonesViewModel != null) {
                    zonesViewModel.onSetupZones();
                }
                break;
            }
            case 2: {
                if (zonesViewModel != null) {
                    // If the view model then reports a change to its show-disabled state,
                    // onFieldChange sets 0x2 and the next pass swaps the label and rebuilds the
                    // zones adapter.
                    zonesViewModel.toggleDisabledZones();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): zonesViewModel
        flag 2 (0x4L): remoteViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
