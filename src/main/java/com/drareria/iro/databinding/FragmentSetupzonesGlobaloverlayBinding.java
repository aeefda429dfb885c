/*
 * Abstract binding for the global overlay layout, holding three variables: a crop-type view model,
 * a nozzle-type view model and the shared SetupZonesViewModel. Each has an abstract setter for
 * subclasses and a getter that returns the stored field, which may be null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_setupzones_globaloverlay: setupZoneCropTypeViewModel, setupZoneNozzleTypeViewModel, viewModel.
 */
public abstract class FragmentSetupzonesGlobaloverlayBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel mSetupZoneCropTypeViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNozzleTypeViewModel mSetupZoneNozzleTypeViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZonesViewModel mViewModel;

    protected FragmentSetupzonesGlobaloverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The setters are abstract, so storing the value and announcing the change are left to the
     * implementing class.
     */
    public abstract void setSetupZoneCropTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel setupZoneCropTypeViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel getSetupZoneCropTypeViewModel() {
        return mSetupZoneCropTypeViewModel;
    }

    public abstract void setSetupZoneNozzleTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNozzleTypeViewModel setupZoneNozzleTypeViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNozzleTypeViewModel getSetupZoneNozzleTypeViewModel() {
        return mSetupZoneNozzleTypeViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZonesViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZonesViewModel getViewModel() {
        return mViewModel;
    }
}
