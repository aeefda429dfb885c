/*
 * Shows device details from a DeviceSettingsViewModel: model, serial, formatted MAC and firmware
 * in four text views, plus a generation value handed to an included device-icon snippet binding.
 * The view model is registered for change events; a whole-object change sets bit 0x1, a change
 * with field id 70 sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears the bits
 * under the lock, reads what it needs from the view model and writes only the views whose bits are
 * set, so a firmware-only change refreshes just the firmware text. Invalidation and pending checks
 * also reach the snippet.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentDevicesettingsUpdatewifiBindingImpl extends FragmentDevicesettingsUpdatewifiBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the view in slot 2, the icon frame, includes the
        // snippet_devicesetup_deviceicon layout whose binding is stored in slot 7, which the
        // constructor casts to SnippetDevicesetupDeviceiconBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"snippet_devicesetup_deviceicon"},
            new int[] {7},
            new int[] {2131427711});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.FrameLayout iconFrame;
    @NonNull
    private final com.drareria.iro.databinding.SnippetDevicesetupDeviceiconBinding mboundView7;
    @NonNull
    private final android.widget.TextView modelText;
    @NonNull
    private final android.widget.TextView serialText;
    @NonNull
    private final android.widget.TextView macText;
    @NonNull
    private final android.widget.TextView firmwareText;

    public FragmentDevicesettingsUpdatewifiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 6 with views and slot 7 with the included binding, while
        // the superclass is told of 1 local field, the observed view model.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesettingsUpdatewifiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.iconFrame = (android.widget.FrameLayout) bindings[2];
        this.iconFrame.setTag(null);
        this.mboundView7 = (com.drareria.iro.databinding.SnippetDevicesetupDeviceiconBinding) bindings[7];
        // Registers the snippet binding as contained in this one; its views are refreshed by
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.mboundView7);
        this.modelText = (android.widget.TextView) bindings[3];
        this.modelText.setTag(null);
        this.serialText = (android.widget.TextView) bindings[4];
        this.serialText.setTag(null);
        this.macText = (android.widget.TextView) bindings[5];
        this.macText.setTag(null);
        this.firmwareText = (android.widget.TextView) bindings[6];
        this.firmwareText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4, which satisfies both the 0x5 and 0x7
                // masks, so the next pass writes every view; the snippet is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the icon snippet counts as pending here, since this binding runs it.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (294 == variableId) {
                setViewModel((com.drareria.iro.ui.devicesettings.viewmodel.DeviceSettingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.devicesettings.viewmodel.DeviceSettingsViewModel ViewModel) {
        // Local field 0 routes change events from the view model to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.devicesettings.viewmodel.DeviceSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devicesettings.viewmodel.DeviceSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            // Field id 0 means the whole view model changed, which makes the next pass rewrite all
            // five values.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // firmware property changed
        else if (fieldId == 70) {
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
        int viewModelGeneration = 0;
        com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources viewModelModel = null;
        java.lang.String viewModelMac = null;
        java.lang.String viewModelSerial = null;
        java.lang.String viewModelFirmware = null;
        java.lang.String viewModelMacViewModelFormatMac = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.devicesettings.viewmodel.DeviceSettingsViewModel viewModel = mViewModel;
        // Mask 0x7 is any bit; inside it, 0x5 (view model or invalidation) gates the four values
        // that change only with the whole view model. A firmware change alone gives flags 0x2: 0x2
        // & 0x7 = 2 so firmware is re-read, but 0x2 & 0x5 = 0 so generation, model, serial and MAC
        // are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    // With a null view model the locals keep their defaults, generation 0 and
                    // model, MAC and serial null, and formatMac is still called, then with null.
                    if (viewModel != null) {
                        // read viewModel.generation
                        viewModelGeneration = viewModel.generation;
                        // read viewModel.model
                        viewModelModel = viewModel.model;
                        // read viewModel.mac
                        viewModelMac = viewModel.mac;
                        // read viewModel.serial
                        viewModelSerial = viewModel.serial;
                    }

                    // read com.drareria.iro.util.MiscFormatters.formatMac(viewModel.mac)
                    viewModelMacViewModelFormatMac = com.drareria.iro.util.MiscFormatters.formatMac(viewModelMac);
            }

                // Firmware is read for any dirty bit, so it refreshes on a firmware change, a new
                // view model or an invalidation.
                if (viewModel != null) {
                    // read viewModel.firmware
                    viewModelFirmware = viewModel.firmware;
                }
        }
        // The snippet gets the generation and the text views get model, serial and formatted MAC
        // only when the view model or invalidation bit is set; model goes through
        // TextViewBinding.setEnum rather than plain text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView7.setGeneration(viewModelGeneration);
            com.drareria.iro.framework.databinding.TextViewBinding.setEnum(this.modelText, viewModelModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serialText, viewModelSerial);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.macText, viewModelMacViewModelFormatMac);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // firmwareText is set whenever any bit is set, and a null firmware is passed on as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firmwareText, viewModelFirmware);
        }
        // Runs the snippet's pending bindings on every pass, after its generation was updated
        // above.
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.firmware
        flag 2 (0x4L): null
    flag mapping end*/
}
