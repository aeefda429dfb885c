/*
 * Declares the ControllerEventsViewModel variable of the upcoming-events layout as a protected
 * field with a getter; FragmentControllereventsUpcomingBindingImpl supplies the setter.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_controllerevents_upcoming: viewModel.
 */
public abstract class FragmentControllereventsUpcomingBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsViewModel mViewModel;

    /**
     * Forwards its arguments to ViewDataBinding; the subclass passes 1 observed local field.
     */
    protected FragmentControllereventsUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsViewModel getViewModel() {
        return mViewModel;
    }
}
