/*
 * Presents the light-bar level as three radio buttons backed by a DeviceSettingsViewModel. Each
 * button is checked when state.lightBarSetting equals OFF, TWENTY_FIVE_PERCENT or
 * ONE_HUNDRED_PERCENT in turn. Tapping a button passes its level to setBrightnessValue. setState
 * and whole-object change notices set bit 0x1 and queue a rebind, which recomputes all three
 * checked states from lightBarSetting. The full-invalidate bit 0x2 also attaches the three click
 * listeners.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.generated.callback.OnClickListener;

public class ViewholderDevicesettingsLightbarBindingImpl extends ViewholderDevicesettingsLightbarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // No view has an id without a binding expression, so every view comes from tagged slots 0
        // to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView3;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback175;
    @NonNull
    private final View.OnClickListener mCallback176;
    @NonNull
    private final View.OnClickListener mCallback174;
    private long mDirtyFlags = -1L;

    public ViewholderDevicesettingsLightbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewholderDevicesettingsLightbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view handles go to the superclass, since the abstract binding declares none; the 1
        // reserves observable slot 0 for state.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback176 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback174 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is inside both masks executeBindings tests, 0x3 and 0x2, so one full
                // invalidate resets every checked state and attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 479 is the id setState reports to notifyPropertyChanged; any other id returns false.
        if (479 == variableId) {
            setState((com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel State) {
        // Observing state in slot 0 routes its notifications to onFieldChange as local id 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, marks state dirty; a notice for a single property
     * under any other id returns false and queues no refresh of the buttons.
     */
    private boolean onChangeState(com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel State, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel state = mState;
        // (ControllerState.LightBarSetting) (state.lightBarSetting).equals(ControllerState.LightBarSetting.TWENTY_FIVE_PERCENT)
        boolean stateLightBarSettingEqualsControllerStateLightBarSettingTWENTYFIVEPERCENT = false;
        // state.lightBarSetting
        com.drareria.api.device.ControllerState.LightBarSetting stateLightBarSetting = null;
        // (ControllerState.LightBarSetting) (state.lightBarSetting).equals(ControllerState.LightBarSetting.ONE_HUNDRED_PERCENT)
        boolean stateLightBarSettingEqualsControllerStateLightBarSettingONEHUNDREDPERCENT = false;
        // (ControllerState.LightBarSetting) (state.lightBarSetting).equals(ControllerState.LightBarSetting.OFF)
        boolean stateLightBarSettingEqualsControllerStateLightBarSettingOFF = false;



        // A null state or null lightBarSetting leaves all three flags false, so every button is
        // unchecked; equals runs only on a non-null value. Example: ONE_HUNDRED_PERCENT gives
        // false, false, true, checking only the third button.
        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    // read state.lightBarSetting
                    stateLightBarSetting = state.lightBarSetting;
                }


                if ((stateLightBarSetting) != null) {
                    // read (ControllerState.LightBarSetting) (state.lightBarSetting).equals(ControllerState.LightBarSetting.TWENTY_FIVE_PERCENT)
                    stateLightBarSettingEqualsControllerStateLightBarSettingTWENTYFIVEPERCENT = (stateLightBarSetting).equals(com.drareria.api.device.ControllerState.LightBarSetting.TWENTY_FIVE_PERCENT);
                    // read (ControllerState.LightBarSetting) (state.lightBarSetting).equals(ControllerState.LightBarSetting.ONE_HUNDRED_PERCENT)
                    stateLightBarSettingEqualsControllerStateLightBarSettingONEHUNDREDPERCENT = (stateLightBarSetting).equals(com.drareria.api.device.ControllerState.LightBarSetting.ONE_HUNDRED_PERCENT);
                    // read (ControllerState.LightBarSetting) (state.lightBarSetting).equals(ControllerState.LightBarSetting.OFF)
                    stateLightBarSettingEqualsControllerStateLightBarSettingOFF = (stateLightBarSetting).equals(com.drareria.api.device.ControllerState.LightBarSetting.OFF);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, stateLightBarSettingEqualsControllerStateLightBarSettingOFF);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, stateLightBarSettingEqualsControllerStateLightBarSettingTWENTYFIVEPERCENT);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, stateLightBarSettingEqualsControllerStateLightBarSettingONEHUNDREDPERCENT);
        }
        // Listeners attach only with the full-invalidate bit, after the checked states above have
        // been set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback174);
            this.mboundView2.setOnClickListener(mCallback175);
            this.mboundView3.setOnClickListener(mCallback176);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state
        com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel state = mState;
        // state != null
        boolean stateJavaLangObjectNull = false;



        // A tap with no state set does nothing; otherwise the chosen level goes to
        // setBrightnessValue and the checked states are reset from lightBarSetting on the next
        // rebind.
        switch(sourceId) {
            case 1: {
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.setBrightnessValue(com.drareria.api.device.ControllerState.LightBarSetting.OFF);
                }
                break;
            }
            case 2: {
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.setBrightnessValue(com.drareria.api.device.ControllerState.LightBarSetting.TWENTY_FIVE_PERCENT);
                }
                break;
            }
            case 3: {
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.setBrightnessValue(com.drareria.api.device.ControllerState.LightBarSetting.ONE_HUNDRED_PERCENT);
                }
                break;
            }
        }
    }
    /*flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
