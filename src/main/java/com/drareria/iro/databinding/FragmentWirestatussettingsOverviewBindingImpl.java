/*
 * Fills the valve monitoring overview from WireStatusSettingsViewModel: the zone's name, its
 * enabled switch, the wiring status title, the last reading and a progress bar. Three slots are
 * observed: the view model, its showInterstitial LiveData and its zone. A change to any of them,
 * or a new view model, sets a dirty bit and schedules executeBindings. That pass re-reads the
 * LiveData and zone and reattaches the four click callbacks only when the view model was replaced
 * or everything was invalidated. It refreshes the views whenever a view model is set. Clicks are
 * routed to the view model by callback number.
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
 * Binds WireStatusSettingsViewModel to a zone's valve monitoring: on or off, its wiring status and
 * last reading with help, testing again, and the advanced settings.
 */
public class FragmentWirestatussettingsOverviewBindingImpl extends FragmentWirestatussettingsOverviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentWirestatussettingsOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten tagged views: the root at index 0 and children 1 to 9, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWirestatussettingsOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 3 local fields, slot 0 is the view model, slot 1 the showInterstitial LiveData and
        // slot 2 the zone. onFieldChange accepts exactly these.
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside both 0x1f and 0x18, so a full rebind reattaches the
                // listeners and refreshes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel ViewModel) {
        // Registering before assigning moves the slot 0 listener to the new view model, so
        // property changes on the old object no longer trigger rebinds.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside the listener mask 0x18, unlike the observed-field bits 0x1, 0x2 and
            // 0x4.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowInterstitial = null;
        java.lang.Boolean viewModelShowInterstitialValue = null;
        com.drareria.iro.ui.controller.wirestatus.settings.model.WireStatusSettings viewModelZone = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.getShowInterstitial()
                viewModelShowInterstitial = viewModel.getShowInterstitial();
            }
            // The LiveData slot delivers changes only while the binding has a lifecycle owner. The
            // current value is read right away either way.
            updateLiveDataRegistration(1, viewModelShowInterstitial);
            // A missing LiveData yields a null value, which safeUnbox below treats as false.
            viewModelShowInterstitialValue = viewModelShowInterstitial != null ? viewModelShowInterstitial.getValue() : null;
            if (viewModel != null) {
                // read viewModel.getZone()
                viewModelZone = viewModel.getZone();
            }
            // Registering slot 2 again on each pass follows whichever zone getZone returns now.
            updateRegistration(2, viewModelZone);
        }
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        // The views refresh only while a view model is set; with none, they keep their last
        // contents.
        if ((dirtyFlags & 0x1fL) != 0 && viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelZone.getName());
            // The switch shows the zone's flag and changes only through a rebind; taps on
            // mboundView2 go through callback 1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelZone.getAmperageMonitoringEnabled());
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.text(this.mboundView4, com.drareria.iro.ui.controller.wirestatus.calibration.util.WireStatusTextUtility.getDialogTitle(viewModelZone.getWireStatus()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5.getResources().getString(com.drareria.iro.R.string.wire_status_reading, viewModelZone.getLastCurrentReadingMilliamps()));
            // The progress bar gets true when showInterstitial holds true or the view model
            // reports loading. For example, a null LiveData value with loading false passes false.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView9, safeUnbox(viewModelShowInterstitialValue) || viewModel.getLoading());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // Every case reads the view model at click time and ignores the click when none is
                // set.
                if (viewModel != null) {
                    // The direction comes from the zone's current flag, not from the switch: an
                    // enabled zone is toggled off and a disabled one is toggled on.
                    if (viewModel.getZone().getAmperageMonitoringEnabled()) {
                        viewModel.onAmperageMonitoringToggledOff();
                    }
                    else {
                        viewModel.onAmperageMonitoringToggledOn();
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onHelpClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onRetestBaselineClicked();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onAdvancedSettingsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (a property)
        flag 1 (0x2L): viewModel.getShowInterstitial()
        flag 2 (0x4L): viewModel.getZone()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
