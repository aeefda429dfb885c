/*
 * Declares the BaseControllerEventsViewModel variable of the weather-adjust bottom sheet layout as
 * a protected field with a getter, leaving the setter to a subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_controllerevents_weatheradjustbottomsheet: variable viewModel.
 */
public abstract class FragmentControllereventsWeatheradjustbottomsheetBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel mViewModel;

    /**
     * Forwards its arguments to ViewDataBinding; the subclass passes 0 observed local fields.
     */
    protected FragmentControllereventsWeatheradjustbottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel getViewModel() {
        return mViewModel;
    }
}
