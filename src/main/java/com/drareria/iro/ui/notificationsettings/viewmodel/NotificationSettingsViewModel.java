/*
 * Holds the on/off state of each notification preference as observable booleans for the settings
 * layout. getNotifications keeps the core service and loads the preferences, and
 * updateNotification sends a single change. Both hand the returned preference list to
 * setNotificationState. isProcessing acts as a busy flag: it is set while a request is in flight,
 * and updateNotification ignores calls while it is set.
 */
package com.drareria.iro.ui.notificationsettings.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableBoolean;
import android.os.Handler;
import android.widget.CompoundButton;

import com.drareria.api.user.PreferenceName;
import com.drareria.api.user.UserPreference;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.NotificationHelper;

import java.util.List;

public class NotificationSettingsViewModel extends ViewModel {

    /**
     * Assigned only in getNotifications, so getNotifications must run before updateNotification
     * can reach the service.
     */
    private DrareriaCoreService mCoreService;
    /**
     * Set at the start of each request and cleared on error, or 100 ms after a list has been
     * applied.
     */
    public ObservableBoolean isProcessing = new ObservableBoolean();
    public ObservableBoolean switchDeviceOfflinePush = new ObservableBoolean();
    public ObservableBoolean switchFaultPush = new ObservableBoolean();
    public ObservableBoolean switchRainSensorPush = new ObservableBoolean();
    public ObservableBoolean switchWeatherSkipEmail = new ObservableBoolean();
    public ObservableBoolean switchWeatherSkipPush = new ObservableBoolean();
    public ObservableBoolean switchSeasonalShiftEmail = new ObservableBoolean();
    public ObservableBoolean switchSeasonalShiftPush = new ObservableBoolean();
    public ObservableBoolean switchScheduleStatusChangePush = new ObservableBoolean();

    public void getNotifications(DrareriaCoreService coreService) {
        DrareriaLog.logD(this, "getNotifications");
        isProcessing.set(true);

        mCoreService = coreService;

        // On error the switches keep their current values and only the busy flag is cleared.
        NotificationHelper.getNotifications(mCoreService)
                          .subscribe(this::setNotificationState,
                                  throwable -> {
                                      isProcessing.set(false);
                                      DrareriaLog.logD(this, throwable);
                                  });
    }

    /**
     * Receives the full list both after a load and after an update. Entries whose name matches no
     * case leave every switch unchanged. If a name appears twice, the later entry wins.
     */
    private void setNotificationState(List<UserPreference> notifications) {
        for (UserPreference notification : notifications) {
            switch (notification.getName()) {
                case DEVICE_OFFLINE_PUSH:
                    switchDeviceOfflinePush.set(notification.getValue());
                    break;
                case ZONE_FAULT_PUSH:
                    switchFaultPush.set(notification.getValue());
                    break;
                case RAIN_SENSOR_STATUS_PUSH:
                    switchRainSensorPush.set(notification.getValue());
                    break;
                case WEATHER_SKIP_EMAIL:
                    switchWeatherSkipEmail.set(notification.getValue());
                    break;
                case WEATHER_SKIP_PUSH:
                    switchWeatherSkipPush.set(notification.getValue());
                    break;
                case SEASONAL_SHIFT_EMAIL:
                    switchSeasonalShiftEmail.set(notification.getValue());
                    break;
                case SEASONAL_SHIFT_PUSH:
                    switchSeasonalShiftPush.set(notification.getValue());
                    break;
                case SCHEDULE_STATUS_PUSH:
                    switchScheduleStatusChangePush.set(notification.getValue());
                    break;
                default:
                    break;
            }
        }

        // Delaying the clear keeps isProcessing true for 100 ms after the values are set, so
        // updateNotification calls in that window return early. new Handler() uses the calling
        // thread's Looper.
        new Handler().postDelayed(() -> isProcessing.set(false), 100);
    }

    /**
     * Returns at once while another request is busy, so calls made then are dropped, not queued.
     */
    public void updateNotification(final PreferenceName prefType,
                                   final CompoundButton button, final boolean enabled) {
        if (isProcessing.get()) {
            return;
        }

        isProcessing.set(true);
        DrareriaLog.logD(this, "updateNotification %s", prefType.getNumber());

        NotificationHelper.setNotification(mCoreService, prefType, enabled)
                          .subscribe(this::setNotificationState,
                                  throwable -> {
                                      // Puts the switch back to its previous state. This happens
                                      // before isProcessing is cleared, so a listener that calls
                                      // back into updateNotification hits the guard and returns.
                                      button.setChecked(!enabled);
                                      isProcessing.set(false);
                                      DrareriaLog.logD(this, throwable);
                                  });
    }
}
