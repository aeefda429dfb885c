/*
 * Declares the single ControllerEventsExpandedViewModel variable of the expanded controller-events
 * layout as a protected field with a public getter, leaving the setter to a subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_controllerevents_expanded: viewModel.
 */
public abstract class FragmentControllereventsExpandedBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsExpandedViewModel mViewModel;

    /**
     * Forwards the binding component, root view and count of observed local fields to
     * ViewDataBinding unchanged.
     */
    protected FragmentControllereventsExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsExpandedViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsExpandedViewModel getViewModel() {
        return mViewModel;
    }
}
