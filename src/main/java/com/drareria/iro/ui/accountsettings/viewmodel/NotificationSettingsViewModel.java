/*
 * Loads the user once on creation and copies their notification preferences into an observable map
 * keyed by preference name, which bound switches read. A toggle sends that one preference to the
 * server, then writes the full preference list the server returns into the map. One busy flag
 * guards both requests: it is set before each request and cleared when its answer or error
 * arrives, and toggles made in between are dropped.
 */
package com.drareria.iro.ui.accountsettings.viewmodel;

import androidx.databinding.ObservableArrayMap;

import com.drareria.api.user.GetUserRequest;
import com.drareria.api.user.GetUserResponse;
import com.drareria.api.user.PreferenceName;
import com.drareria.api.user.UpdateUserPreferenceRequest;
import com.drareria.api.user.UpdateUserPreferenceResponse;
import com.drareria.api.user.UserPreference;
import com.drareria.core.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.accountsettings.navigator.AccountSettingsNavigator;

import java.util.List;

/**
 * One switch per notification preference, as the server has them. A switch changed while a request
 * runs is not sent.
 */
public class NotificationSettingsViewModel extends BaseViewModel<AccountSettingsNavigator> {
    public final ObservableArrayMap<PreferenceName, Boolean> notifications = new ObservableArrayMap<>();

    @Override
    public void onCreate() {
        // Busy until the user has loaded, so toggles made before the first answer are ignored.
        setBusy(true);
        registerLoader(RxUtil.<GetUserResponse>wrapRequest(callback -> coreService.queueRequest(GetUserRequest.newBuilder()
                        .setId(navigator.getUserState().userId).build(), true, callback))
                .subscribe(response -> setNotificationState(response.getUser().getPreferenceList()), this::onError));
    }

    /**
     * The switches follow the server's answer, whatever was asked.
     */
    public void updateNotification(PreferenceName name, boolean enabled) {
        // Returns without sending, and the map keeps its value for that switch.
        if (isBusy()) {
            return;
        }
        setBusy(true);
        // Only the one changed preference is sent.
        UpdateUserPreferenceRequest request = UpdateUserPreferenceRequest.newBuilder()
                .setUserId(navigator.getUserState().userId)
                .setPreference(UserPreference.newBuilder().setName(name).setValue(enabled))
                .build();
        registerLoader(RxUtil.<UpdateUserPreferenceResponse>wrapRequest(callback -> coreService.queueRequest(request, callback))
                .subscribe(response -> setNotificationState(response.getUser().getPreferenceList()), e -> {
                    // A failed save puts the switch back to the stored value.
                    notifications.put(name, notifications.get(name));
                    onError(e);
                }));
    }

    private void setNotificationState(List<UserPreference> preferences) {
        for (UserPreference preference : preferences) {
            // The metric and time-usage preferences come in the same list but get no switch here,
            // so they stay out of the map.
            if (preference.getName() != PreferenceName.IS_METRIC && preference.getName() != PreferenceName.IS_TIME_USAGE) {
                notifications.put(preference.getName(), preference.getValue());
            }
        }
        // Cleared only after the map is filled, so a toggle cannot start from half-updated values.
        setBusy(false);
    }

    private void onError(Throwable e) {
        // Cleared on failure too, so the switches work again after an error.
        setBusy(false);
        navigator.handleGenericError(e);
    }
}
