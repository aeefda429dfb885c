/*
 * Stores the NotificationSettingsViewModel for a card binding: the subclass's setViewModel assigns
 * the protected field, and getViewModel returns it as is, null before any set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_notification_weather_intelligence_card: viewModel.
 */
public abstract class SnippetNotificationWeatherIntelligenceCardBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel mViewModel;

    /**
     * _localFieldCount sets how many observer slots ViewDataBinding keeps; the implementing
     * subclass passes 2, one for the view model and one for its map.
     */
    protected SnippetNotificationWeatherIntelligenceCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel getViewModel() {
        return mViewModel;
    }
}
