/*
 * Reads a device settings view model into twelve bound views in one binding pass. All values are
 * first read into locals, then written with text, image-resource and visibility adapters. The
 * firmware update button's click is routed back to the view model. Slot 0 observes the view model,
 * and any change in it sets one shared dirty bit, so every view is refreshed together rather than
 * per property. The action bar toolbar is found by id and passed to the superclass.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.generated.callback.OnClickListener;

/**
 * Binds DeviceSettingsViewModel to the technical info page: the controller's picture, model, serial
 * number, MAC address and firmware, its network when the controller reports one, and the firmware
 * update (offered when the firmware is updatable, going to updateFirmware).
 */
public class FragmentDevicesettingsTechnicalinfoBindingImpl extends FragmentDevicesettingsTechnicalinfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 13, which the constructor passes to the superclass.
        sViewsWithIds.put(R.id.actionbar, 13);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentDevicesettingsTechnicalinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, 1 to 12 are the bound views, and 13 is the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesettingsTechnicalinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // The single listener has source id 1 and reads mViewModel when clicked, so it stays valid
        // across view model changes.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in mask 0x7 and is the only bit that installs the click listener, so the
                // listener is set on the first pass and after each full invalidation.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel ViewModel) {
        // Shifts the slot-0 observation to the new view model so its property changes reach
        // onFieldChange.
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
        // Any property of the bound viewModel may change what shows.
        synchronized(this) {
            // localFieldId and fieldId are not checked: slot 0 is the only slot, and flag 0x4 is
            // in mask 0x7, so any notification rebinds all twelve views.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works with one view model even if
        // setViewModel runs meanwhile.
        com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel viewModel = mViewModel;
        int v1image = 0;
        java.lang.CharSequence v2text = null;
        java.lang.CharSequence v3text = null;
        java.lang.CharSequence v4text = null;
        java.lang.CharSequence v5text = null;
        boolean v6visible = false;
        java.lang.CharSequence v7text = null;
        java.lang.CharSequence v8text = null;
        java.lang.CharSequence v9text = null;
        java.lang.CharSequence v10text = null;
        boolean v11visible = false;
        boolean v12visible = false;

        // Mask 0x7 covers a new view model, full invalidation and a property change; for example a
        // property change gives 0x4 & 0x7 = 0x4, so everything is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model the locals keep their defaults: image 0, every text null and
            // every visibility false. Otherwise a null model gives null text instead of a call on
            // null, and a present one is turned into a string with the root view's context.
            if (viewModel != null) {
                // read viewModel.getDeviceImage()
                v1image = viewModel.getDeviceImage();
                // read viewModel.model == null ? null : viewModel.model.getString(getRoot().getContext())
                v2text = viewModel.model == null ? null : viewModel.model.getString(getRoot().getContext());
                // read viewModel.serial
                v3text = viewModel.serial;
                // read viewModel.mac
                v4text = viewModel.mac;
                // read viewModel.firmware
                v5text = viewModel.firmware;
                // read viewModel.hasSSIDAndBand
                v6visible = viewModel.hasSSIDAndBand;
                // read viewModel.ssid
                v7text = viewModel.ssid;
                // read viewModel.band
                v8text = viewModel.band;
                // read viewModel.rssi
                v9text = viewModel.rssi;
                // read viewModel.lastKnownIPv4Addr
                v10text = viewModel.lastKnownIPv4Addr;
                // read viewModel.firmwareUpdateInProgress
                v11visible = viewModel.firmwareUpdateInProgress;
                // read viewModel.isFirmwareUpdatable()
                v12visible = viewModel.isFirmwareUpdatable();
            }
        }
        // A property change (0x4) or a new view model (0x1) leaves the listener in place, since it
        // needs no data.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView12.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Image resource 0 goes to the adapter as it is when no view model is set.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setImageResource(this.mboundView1, v1image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v2text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v3text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v4text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, v5text);
            // Visibility of the LinearLayout follows hasSSIDAndBand; the ssid, band, rssi and
            // address texts are set whether or not it is shown.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView6, v6visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, v7text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, v8text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, v9text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, v10text);
            // The text view at slot 11 is shown while a firmware update is in progress, and the
            // button at slot 12 only when the firmware is updatable.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView11, v11visible);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView12, v12visible);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel viewModel = mViewModel;
        // A click with no view model set does nothing.
        if (viewModel != null) {
            switch(sourceId) {
                // Source 1 is the firmware update button, the only listener made.
                case 1: {
                    viewModel.updateFirmware();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): a property of viewModel
    flag mapping end*/
}
