/*
 * Declares the binding for a message row with two variables: a Message as state and a
 * FlowNotificationsViewModel as handlers. Each is kept in a protected field and read through a
 * getter. The subclass supplies the setters, which store the value and schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_flow_messageimage: state, handlers.
 */
public abstract class ViewholderFlowMessageimageBinding extends ViewDataBinding {
    /**
     * Message whose title, summary, time and image fill the row; null until setState stores one.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.messages.model.Message mState;
    /**
     * Receives the row's taps; the subclass reads it at tap time, not at bind time.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel mHandlers;

    protected ViewholderFlowMessageimageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the subclass can also set its dirty bit and ask for a rebind along with storing
     * the value.
     */
    public abstract void setState(@Nullable com.drareria.iro.ui.controller.messages.model.Message state);

    @Nullable
    public com.drareria.iro.ui.controller.messages.model.Message getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel getHandlers() {
        return mHandlers;
    }
}
