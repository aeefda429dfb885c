package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentZonesettingsEditzoneBindingImpl extends FragmentZonesettingsEditzoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentZonesettingsEditzoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentZonesettingsEditzoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (BR.zoneSettingsPhotoViewModel == variableId) {
            setZoneSettingsPhotoViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsPhotoViewModel) variable);
        }
        else if (BR.zoneSettingsCropTypeViewModel == variableId) {
            setZoneSettingsCropTypeViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel) variable);
        }
        else if (BR.zoneSettingsNozzleTypeViewModel == variableId) {
            setZoneSettingsNozzleTypeViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel) variable);
        }
        else if (BR.zoneSettingsSoilTypeViewModel == variableId) {
            setZoneSettingsSoilTypeViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel) variable);
        }
        else if (BR.zoneSettingsExposureTypeViewModel == variableId) {
            setZoneSettingsExposureTypeViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel) variable);
        }
        else if (BR.zoneSettingsSlopeTypeViewModel == variableId) {
            setZoneSettingsSlopeTypeViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSlopeTypeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setZoneSettingsPhotoViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsPhotoViewModel ZoneSettingsPhotoViewModel) {
        this.mZoneSettingsPhotoViewModel = ZoneSettingsPhotoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zoneSettingsPhotoViewModel);
        super.requestRebind();
    }
    public void setZoneSettingsCropTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel ZoneSettingsCropTypeViewModel) {
        this.mZoneSettingsCropTypeViewModel = ZoneSettingsCropTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zoneSettingsCropTypeViewModel);
        super.requestRebind();
    }
    public void setZoneSettingsNozzleTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel ZoneSettingsNozzleTypeViewModel) {
        this.mZoneSettingsNozzleTypeViewModel = ZoneSettingsNozzleTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.zoneSettingsNozzleTypeViewModel);
        super.requestRebind();
    }
    public void setZoneSettingsSoilTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel ZoneSettingsSoilTypeViewModel) {
        this.mZoneSettingsSoilTypeViewModel = ZoneSettingsSoilTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.zoneSettingsSoilTypeViewModel);
        super.requestRebind();
    }
    public void setZoneSettingsExposureTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel ZoneSettingsExposureTypeViewModel) {
        this.mZoneSettingsExposureTypeViewModel = ZoneSettingsExposureTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.zoneSettingsExposureTypeViewModel);
        super.requestRebind();
    }
    public void setZoneSettingsSlopeTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSlopeTypeViewModel ZoneSettingsSlopeTypeViewModel) {
        this.mZoneSettingsSlopeTypeViewModel = ZoneSettingsSlopeTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.zoneSettingsSlopeTypeViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zoneSettingsPhotoViewModel
        flag 1 (0x2L): zoneSettingsCropTypeViewModel
        flag 2 (0x4L): zoneSettingsNozzleTypeViewModel
        flag 3 (0x8L): zoneSettingsSoilTypeViewModel
        flag 4 (0x10L): zoneSettingsExposureTypeViewModel
        flag 5 (0x20L): zoneSettingsSlopeTypeViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
