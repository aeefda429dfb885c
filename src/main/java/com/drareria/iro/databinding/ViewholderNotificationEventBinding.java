package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_notification_event: state, handlers.
 */
public abstract class ViewholderNotificationEventBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.dashboard.model.Notification mState;
    @Bindable
    protected com.drareria.iro.ui.dashboard.handlers.NotificationHandlers mHandlers;

    protected ViewholderNotificationEventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.dashboard.model.Notification state);

    @Nullable
    public com.drareria.iro.ui.dashboard.model.Notification getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.dashboard.handlers.NotificationHandlers handlers);

    @Nullable
    public com.drareria.iro.ui.dashboard.handlers.NotificationHandlers getHandlers() {
        return mHandlers;
    }
}
