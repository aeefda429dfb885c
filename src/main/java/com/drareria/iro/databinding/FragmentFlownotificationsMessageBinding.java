/*
 * Declares the binding for layout fragment_flownotifications_message around one nullable
 * FlowNotificationsViewModel held in mViewModel. setViewModel is left abstract for the
 * implementing class.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_flownotifications_message: viewModel.
 */
public abstract class FragmentFlownotificationsMessageBinding extends ViewDataBinding {
    /**
     * Null until something assigns it, and getViewModel returns it unchanged, so callers must
     * handle null.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel mViewModel;

    protected FragmentFlownotificationsMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass decides how the value is stored and when views are rebound.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel getViewModel() {
        return mViewModel;
    }
}
