/*
 * Shows the active alerts of the navigator's current device as an observable notification list and
 * handles the user's actions on them. chainLoad fetches the alerts, rebuilds the list with times
 * formatted in the stored time zone and emits whether the fetch succeeded. chainLoadNotifications
 * also makes the panel visible on success. updateFrom(LocationSummary) sets that time zone, so it
 * must run before alerts arrive for times to use it. Closing a notification removes it locally and
 * dismisses it on the server. Whether the dismissal succeeds or fails, it then invalidates this
 * model and the zones model and wakes the navigator.
 */
package com.drareria.iro.ui.dashboard.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;

import com.drareria.api.device.Alert;
import com.drareria.api.device.GetActiveAlertsResponse;
import com.drareria.api.location.LocationSummary;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.NotificationHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.RefreshableStatePiece;
import com.drareria.iro.ui.dashboard.adapter.ZoneAdapter;
import com.drareria.iro.ui.dashboard.handlers.NotificationHandlers;
import com.drareria.iro.ui.dashboard.model.Notification;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;
import com.drareria.iro.ui.utils.DateFormatter;

import io.reactivex.Observable;

import java.util.Date;
import java.util.TimeZone;

@SuppressWarnings("unused")
public class NotificationViewModel extends RefreshableStatePiece<DashboardNavigator>
  implements NotificationHandlers
{
  private transient ObservableList<Notification> notifications = new ObservableArrayList<>();

  private TimeZone timeZone;

  public boolean visible;

  public NotificationViewModel()
  {

  }

  @Override public Observable<Boolean> chainLoad(boolean forceReload)
  {
    String deviceId = getNavigator().getDeviceId_2();
    if (deviceId == null)
    {
      // don't have a device set yet
      return Observable.just(false);
    }

    // refresh is computed before tryBeforeFetch, so the stale flag as it was on entry can still
    // force a reload.
    boolean refresh = (forceReload || stale);
    if (tryBeforeFetch())
    {
      // onErrorReturn emits one false and then completes, so the doOnComplete at the end runs
      // afterFetch on both success and error.
      return NotificationHelper.getActiveAlerts(coreService, deviceId, refresh)
        .compose(RxUtil.composeThreads())
        .doOnNext(this::updateFrom)
        .map((g) -> true)
        .onErrorReturn((e) ->
        {
          DrareriaLog.logE(this, e);
          this.onFetchFailed();
          return false;
        }).doOnComplete(this::afterFetch);
    }

    return Observable.just(false);
  }

  private void updateFrom(GetActiveAlertsResponse r)
  {
    // The list is rebuilt from scratch on each response, so its contents and order follow the
    // latest response.
    notifications.clear();
    for (Alert a : r.getAlertsList())
    {
      // Seconds are converted to milliseconds for Date, e.g. 90 s becomes 90,000 ms.
      long t = a.getCreated().getSeconds() * 1000;
      notifications.add(new Notification(DateFormatter.dateAtTime(new Date(t), timeZone),
                                         a.getTitle(),
                                         a.getSubtitle(),
                                         a.getSummary(),
                                         a.getEntityId(),
                                         a.getId())
      );
    }
  }

  public void updateFrom(LocationSummary location)
  {
    timeZone = TimeZone.getTimeZone(location.getLocation().getTimeZone());
  }

  private void removeNotification(String id)
  {
    // An element is removed only if Notification's equals treats this id-only instance as equal to
    // it.
    notifications.remove(new Notification(id));
  }

  public ObservableList<Notification> getNotifications()
  {
    return notifications;
  }

  public void setVisibility(boolean visible)
  {
    this.visible = visible;
    notifyPropertyChanged(295);
  }

  @Override public void onNotificationHelpClicked(View view)
  {
    getNavigator().showHelp("sdk-flow-notification");
  }

  @Override public void onCloseNotification(String id)
  {
    // The notification is removed locally first, so the card disappears before the server answers.
    removeNotification(id);

    registerLoader(NotificationHelper.dismissAlert(coreService,
        getNavigator().getDeviceId_2(), id)
      .compose(RxUtil.composeThreads()).subscribe((response)
        -> refreshAfterNotificationClosed(), (e) ->
    {
      // A failed dismissal is logged at debug level only and then takes the same refresh path as a
      // success.
      DrareriaLog.logD(this, e);
      refreshAfterNotificationClosed();
    }));
  }
  @Override public void goToZone(String zoneId)
  {
    ZoneAdapter.Zone z = getNavigator().getZonesViewModel().getZone(zoneId);
    // Zone ids the zones model does not know are ignored.
    if (z != null)
    {
      getNavigator().startZoneViewActivity(z);
    }
  }

  private void refreshAfterNotificationClosed()
  {
    invalidate();

    getNavigator().getZonesViewModel().invalidate();
    getNavigator().wake();
  }

  public Observable<Boolean> chainLoadNotifications(boolean forceReload)
  {
    // Only a true result shows the panel. A false result leaves visibility unchanged.
    return chainLoad(forceReload).doOnNext(b ->
    {
      if (b)
      {
        setVisibility(true);
      }
    });
  }
}
