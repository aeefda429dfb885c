/*
 * Declares the bindable state and handler slots for a single-event notification row; a subclass
 * fills them through the two abstract setters and turns them into view updates.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.dashboard.handlers.NotificationHandlers;
import com.drareria.iro.ui.dashboard.model.Notification;

public abstract class ViewholderNotificationSingleeventBinding extends ViewDataBinding {
    protected NotificationHandlers mHandlers;
    protected Notification mState;
    /**
     * localFieldCount is how many observable slots the subclass registers; the implementation
     * passes 1 for the notification.
     */
    protected ViewholderNotificationSingleeventBinding(DataBindingComponent bindingComponent, View h,
        int localFieldCount) {
        super(bindingComponent, h, localFieldCount);
    }
    public abstract void setState(Notification notification);
    public abstract void setHandlers(NotificationHandlers handlers);
}
