/*
 * Holds the four view models of the advanced settings layout in protected fields. Three serve the
 * thresholds, valve type and valve count, and one is the settings view model that supplies the
 * zone. Each getter returns its field directly. Each setter is abstract so the concrete subclass
 * can set a dirty bit, and for the settings view model also register for change events, before
 * requesting a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_wirestatussettings_advanced: wireStatusThresholdsViewModel, wireStatusValveTypeViewModel, wireStatusValveCountViewModel, viewModel.
 */
public abstract class FragmentWirestatussettingsAdvancedBinding extends ViewDataBinding {
    /**
     * Used only by the four threshold step clicks; no text reads it.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusThresholdsViewModel mWireStatusThresholdsViewModel;
    /**
     * Supplies the displayed valve brand name and handles the valve type click.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel mWireStatusValveTypeViewModel;
    /**
     * Used only by the valve count click; the count that is shown comes from the zone.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel mWireStatusValveCountViewModel;
    /**
     * Supplies the zone whose values fill the texts. While this is null, clicks aimed at the other
     * three view models do nothing.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel mViewModel;

    protected FragmentWirestatussettingsAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWireStatusThresholdsViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusThresholdsViewModel wireStatusThresholdsViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusThresholdsViewModel getWireStatusThresholdsViewModel() {
        return mWireStatusThresholdsViewModel;
    }

    public abstract void setWireStatusValveTypeViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel wireStatusValveTypeViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel getWireStatusValveTypeViewModel() {
        return mWireStatusValveTypeViewModel;
    }

    public abstract void setWireStatusValveCountViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel wireStatusValveCountViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel getWireStatusValveCountViewModel() {
        return mWireStatusValveCountViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel getViewModel() {
        return mViewModel;
    }
}
