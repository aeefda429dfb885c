/*
 * Base binding for the notification settings screen. It exposes a DrareriaToolbar, textView3 and
 * three included card bindings as public final fields, keeps a NotificationSettingsViewModel in
 * mViewModel, and leaves setViewModel to NotificationSettingsActivityBindingImpl. The subclass
 * finds the views through mapBindings and passes them in, and this constructor only stores them.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.drareria.iro.framework.views.DrareriaToolbar;
import com.drareria.iro.ui.notificationsettings.viewmodel.NotificationSettingsViewModel;

public abstract class NotificationSettingsActivityBinding extends ViewDataBinding {

    // views
    public final SnippetNotificationDevicesCardBinding notificationDevicesCard;
    public final SnippetNotificationScheduleCardBinding notificationScheduleCard;
    public final DrareriaToolbar notificationSettingsToolbar;
    public final SnippetNotificationWeatherIntelligenceCardBinding notificationWeatherIntelligenceCard;
    public final TextView textView3;
    // variables
    protected NotificationSettingsViewModel mViewModel;

    protected NotificationSettingsActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , SnippetNotificationDevicesCardBinding notificationDevicesCard
        , SnippetNotificationScheduleCardBinding notificationScheduleCard
        , DrareriaToolbar notificationSettingsToolbar
        , SnippetNotificationWeatherIntelligenceCardBinding notificationWeatherIntelligenceCard
        , TextView textView3
        ) {
        super(bindingComponent, root, localFieldCount);
        this.notificationDevicesCard = notificationDevicesCard;
        // Each card is an included layout with a binding of its own, so it is registered as
        // contained; the toolbar and textView3 are plain views and are only stored.
        setContainedBinding(this.notificationDevicesCard);
        this.notificationScheduleCard = notificationScheduleCard;
        setContainedBinding(this.notificationScheduleCard);
        this.notificationSettingsToolbar = notificationSettingsToolbar;
        this.notificationWeatherIntelligenceCard = notificationWeatherIntelligenceCard;
        setContainedBinding(this.notificationWeatherIntelligenceCard);
        this.textView3 = textView3;
    }
    public abstract void setViewModel(NotificationSettingsViewModel ViewModel);
}
