/*
 * Declares the bindable Notification state and NotificationHandlers for a notification-event view.
 * Its abstract setters let callers set both through this base type without knowing the concrete
 * binding class.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.ui.dashboard.handlers.NotificationHandlers;
import com.drareria.iro.ui.dashboard.model.Notification;

public abstract class SnippetNotificationEventBinding extends ViewDataBinding {

    @Bindable
    protected Notification mState;
    @Bindable
    protected NotificationHandlers mHandlers;

    protected SnippetNotificationEventBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setState(@Nullable Notification State);
    public abstract void setHandlers(@Nullable NotificationHandlers Handlers);

}
