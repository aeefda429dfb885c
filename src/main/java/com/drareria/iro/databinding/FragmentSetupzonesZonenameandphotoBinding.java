/*
 * Abstract base of the zone name and photo screen's binding. It holds two separately bound view
 * models, a ZonePhotoViewModel and a SetupZoneNameViewModel, each with its own getter. Both
 * setters are left to the subclass, which sets a dirty bit for each.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_setupzones_zonenameandphoto: zonePhotoViewModel, viewModel.
 */
public abstract class FragmentSetupzonesZonenameandphotoBinding extends ViewDataBinding {
    /**
     * Set through setZonePhotoViewModel, or through setVariable with BR.zonePhotoViewModel; null
     * until then.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.generic.viewmodel.ZonePhotoViewModel mZonePhotoViewModel;
    /**
     * The name screen's model, which setViewModel registers for change callbacks.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNameViewModel mViewModel;

    protected FragmentSetupzonesZonenameandphotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setZonePhotoViewModel(@Nullable com.drareria.iro.ui.controller.zones.generic.viewmodel.ZonePhotoViewModel zonePhotoViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.generic.viewmodel.ZonePhotoViewModel getZonePhotoViewModel() {
        return mZonePhotoViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNameViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNameViewModel getViewModel() {
        return mViewModel;
    }
}
