/*
 * Drives the controller dashboard's status banner, standby toggle and watering-delay controls from
 * the device state. Loading runs through chainLoad, which can first scan zone wire status and then
 * fetches the device state. That state goes to updateFrom, which refreshes the fields and picks
 * the banner. Matching controller events trigger a debounced invalidate, so the effect of the
 * standby and delay requests comes back through the next load rather than from the request
 * responses. The two loading flags and willLoad are set when a request starts and are cleared on
 * failure or by the following updateFrom.
 */
package com.drareria.iro.ui.controller.dashboard.viewmodel;

import android.os.Handler;

import com.drareria.iro.BR;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;
import com.drareria.api.device.ControllerState;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.SetRainDelayRequest;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.api.device.WireStatus;
import com.drareria.api.device.ZoneSummary;
import com.drareria.core.events.model.BaseControllerEvent;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.ui.controller.dashboard.model.DashboardBannerState;
import com.drareria.iro.ui.controller.dashboard.navigator.DashboardNavigator;
import com.drareria.iro.util.DateFormatter;
import com.drareria.iro.util.DateUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ControllerStateViewModel extends BaseControllerStateViewModel<DashboardNavigator> {
  private boolean standbyLoading = false;
  private boolean wateringDelayLoading = false;
  private DashboardBannerState bannerState = DashboardBannerState.IDLE;
  private boolean inStandby;
  private boolean correctRainDelay;
  private Timestamp rainDelayExpiration;
  /**
   * Set by checkZoneFaults when any enabled, amperage-monitored zone reports a wire status other
   * than GOOD, and read when the banner is chosen.
   */
  private boolean zoneFault = false;

  @Override public void onCreate() {
    // Only schedule, zone and fast-track device events for the controller on screen pass; events
    // that are not controller events are dropped, and so is everything while the controller id is
    // null.
    registerMonitor(coreEvents
        .filter(baseEvent -> baseEvent.getEventType()
            .equals("FAST_TRACK_DEVICE_EVENT")
            || baseEvent.getEventType()
            .equals("SCHEDULE_CRUD_EVENT")
            || baseEvent.getEventType()
            .equals("ZONE_CRUD_EVENT"))
        .filter(baseEvent -> {
          if (baseEvent instanceof BaseControllerEvent) {
            return getNavigator().getControllerId() != null && getNavigator().getControllerId().equals(((BaseControllerEvent) baseEvent).getControllerId());
          }

          return false;
        })
        .doOnNext(baseEvent -> willLoad.postValue(true))
        .debounce(1, TimeUnit.SECONDS)
        .compose(RxUtil.composeThreads())
        .subscribe(getState -> invalidate()));
  }

  @SuppressWarnings("ConstantConditions")
  @Override public Observable chainLoad(boolean ignoreCache) {
    String controllerId = getNavigator().getControllerId();

    // When no controller is selected or tryBeforeFetch declines, the chain emits false without any
    // request.
    if (controllerId != null && tryBeforeFetch()) {
      // Zone faults are checked before the device state is fetched so that setBannerState inside
      // updateFrom sees the freshly computed zoneFault.
      return checkZoneFaults(controllerId, ignoreCache)
          .flatMap(__ -> DeviceServiceHelper.getDeviceState(coreService, controllerId, ignoreCache))
          .compose(RxUtil.composeThreads())
          .doOnNext(response -> updateFrom((GetDeviceStateResponse) response))
          .doOnNext(response -> afterFetch())
          .map(x -> true)
          .onErrorReturn(throwable -> {
            // Errors that shouldAbort accepts are rethrown out of the chain; every other error is
            // logged, reported through onFetchFailed and turned into a false emission.
            if (MiscServerUtils.shouldAbort(throwable)) {
              Exceptions.propagate(throwable);
            }

            DrareriaLog.logE(this, throwable);
            onFetchFailed();

            return false;
          });
    } else {
      return Observable.just(false);
    }
  }

  private Observable<?> checkZoneFaults(String controllerId, boolean ignoreCache) {
    // With both the wire-status preference and the feature flag off, no zones are fetched and
    // zoneFault keeps whatever value it already had.
    if (!getNavigator().getPreferences().isEnableWireStatus() && !getNavigator().isWireStatusFeatureFlagEnabled()) {
      return Observable.just(false);
    }

    // zoneFault is reset on subscription and after that can only be raised; toList waits until
    // every zone has been checked, and the result collapses to a single true.
    return ZoneHelper
        .fetchAllZones(coreService, controllerId, ignoreCache)
        .flatMapIterable(value -> ((ListZonesResponse) value).getZoneSummaryList())
        .filter(value -> ((ZoneSummary) value).getZoneDetail().getAmperageMonitoringEnabled()
            && ((ZoneSummary) value).getZoneDetail().getEnabled())
        .map(zone -> ((ZoneSummary) zone).getZoneState().getWireStatus())
        .doOnNext(wireStatus -> {
          if (wireStatus != WireStatus.GOOD) {
            zoneFault = true;
          }
        })
        .doOnSubscribe(disposable -> zoneFault = false)
        .toList()
        .toObservable()
        .map(value -> true);
  }

  @Override public void updateFrom(GetDeviceStateResponse data) {
    // The superclass update runs first, before the banner is chosen below from isOffline() and
    // state.
    super.updateFrom(data);

    setBannerState(data.getState().getRainSensorTripped());
    inStandby = data.getState().getDesiredState() == ControllerState.DesiredState.DESIRED_STANDBY;
    correctRainDelay = data.getState().getCorrectRainDelay();
    rainDelayExpiration = data.getState().getRainDelayExpiration();

    notifyPropertyChanged(BR.inStandby);
    notifyPropertyChanged(223);
    notifyPropertyChanged(567);
    notifyPropertyChanged(348);

    setStandbyLoading(false);

    // Clear the watering delay loading state shortly after the refresh
    Handler handler = new Handler();
    handler.postDelayed(() -> setWateringDelayLoading(false), 750);
  }

  public void setState(ControllerState.State state) {
    this.state = state;

    notifyPropertyChanged(479);
  }

  // region standby loading
  private void setStandbyLoading(boolean standbyLoading) {
    this.standbyLoading = standbyLoading;
    this.willLoad.setValue(standbyLoading);

    notifyPropertyChanged(476);
  }
  // endregion

  // region watering delay loading
  public boolean isWateringDelayLoading() {
    return wateringDelayLoading;
  }

  private void setWateringDelayLoading(boolean wateringDelayLoading) {
    this.wateringDelayLoading = wateringDelayLoading;
    this.willLoad.setValue(wateringDelayLoading);

    notifyPropertyChanged(568);
  }
  // endregion

  // region banner states
  public DashboardBannerState getBannerState() {
    return bannerState;
  }

  public void setBannerState(boolean rainDelay) {
    // A stored preference other than -1 is used as an index into the DashboardBannerState values
    // and overrides everything. Otherwise offline, zone fault, tripped rain sensor, delay, standby
    // and idle are tested in that order, so an offline controller with a zone fault shows OFFLINE.
    if (getNavigator().getPreferences().getControllerDashboardBanner().longValue() != -1L) {
      bannerState = DashboardBannerState.values()[getNavigator().getPreferences().getControllerDashboardBanner().intValue()];
    } else if (isOffline()) {
      bannerState = DashboardBannerState.OFFLINE;
    } else if (zoneFault) {
      bannerState = DashboardBannerState.ZONE_FAULT;
    } else if (rainDelay) {
      bannerState = DashboardBannerState.RAIN_SENSOR;
    } else if (state == ControllerState.State.DELAY) {
      bannerState = DashboardBannerState.WATERING_DELAY;
    } else if (state == ControllerState.State.STANDBY) {
      bannerState = DashboardBannerState.STANDBY;
    } else {
      bannerState = DashboardBannerState.IDLE;
    }

    notifyPropertyChanged(33);
  }

  public boolean isInStandby() {
    return inStandby;
  }

  public boolean isInDelay() {
    return state == ControllerState.State.DELAY;
  }

  public String getWateringDelayDate() {
    // Returns an empty string unless the rain delay is flagged correct and its expiration has a
    // positive seconds value.
    if (correctRainDelay && rainDelayExpiration != null && rainDelayExpiration.getSeconds() > 0) {
      return "until " + DateFormatter.dayOfMonth(new Date(Timestamps.toMillis(rainDelayExpiration)));
    }

    return "";
  }

  public Timestamp getRainDelayExpiration() {
    return rainDelayExpiration;
  }
  // endregion

  // region button listeners
  public void onWateringDelayClicked() {
    if (isOffline()) {
      getNavigator().showWateringDelayOfflineDialog();
    } else {
      showWateringDelay();
    }
  }

  public void showWateringDelay() {
    // The dialog emits the selected index, which setWateringDelay shifts into a day count.
    registerLoader(getNavigator().showWateringDelayDialog().subscribe(days -> setWateringDelay((Integer) days)));
  }

  private void setWateringDelay(int days) {
    Timestamp timestamp = Timestamp.getDefaultInstance();

    // Indices 0 to 6 become 1 to 7 days; 7 or more becomes 0, which keeps the default Timestamp as
    // the requested expiration.
    if (days < 7) {
      days++;
    } else {
      days = 0;
    }

    if (days > 0) {
      Calendar calendar = Calendar.getInstance(getNavigator().getTimeZone());
      DateUtil.setCalendarToEndOfDay(calendar);

      // The expiration is the end of today in the navigator's time zone plus whole days; index 2
      // becomes 3 days, which adds 3 * 86400 = 259200 seconds.
      long inSeconds = calendar.getTimeInMillis()/1000L +
          (days * 86400);

      timestamp = Timestamp.newBuilder().setSeconds(inSeconds).build();
    }

    SetRainDelayRequest request = SetRainDelayRequest.newBuilder()
        .setDeviceId(getNavigator().getControllerId())
        .setRainDelayExpiration(timestamp)
        .build();

    setWateringDelayLoading(true);

    // A successful response changes nothing here; a later updateFrom clears the loading flag, and
    // only a failure clears it directly.
    registerLoader(RxUtil.wrapRequest(callback -> coreService.queueRequest(request, callback)).compose(RxUtil.composeThreads())
        .subscribe(response -> {
        }, (Throwable throwable) -> {
          DrareriaLog.logD(this, throwable);
          setWateringDelayLoading(false);
        }));
  }

  public void onEnableStandbyMode(boolean enabled) {
    setStandbyLoading(true);

    String controllerId = getNavigator().getControllerId();

    if (controllerId == null) {
      return;
    }

    UpdateIrrigationControllerRequest request = UpdateIrrigationControllerRequest.newBuilder()
        .setId(controllerId)
        .setStandby(MiscServerUtils.from(enabled))
        .build();

    // On success willLoad stays true, so loading shows until a reload runs updateFrom and clears
    // standbyLoading; on failure the flag is cleared at once.
    registerLoader(RxUtil.wrapRequest(callback -> coreService.queueRequest(request, callback)).compose(RxUtil.composeThreads())
        .subscribe(response -> willLoad.setValue(true), (Throwable throwable) -> {
          DrareriaLog.logD(this, throwable);
          setStandbyLoading(false);
        }));
  }

  public void actionSelected(DashboardBannerState state) {
    switch (state) {
      case STANDBY:
        // The loading flags stop a second tap from sending a duplicate request while one is
        // pending; passing false asks the controller to leave standby.
        if (!standbyLoading) {
          onEnableStandbyMode(false);
          setStandbyLoading(true);
        }

        break;
      case WATERING_DELAY:
        if (!wateringDelayLoading) {
          // setWateringDelay maps 7 to zero days, so this action sends the default Timestamp as
          // the expiration.
          setWateringDelay(7);
          setWateringDelayLoading(true);
        }

        break;
      case ZONE_FAULT:
        getNavigator().showZonesTab();

        break;
      case RAIN_SENSOR:
        getNavigator().startAccessoriesActivity();

        break;
      // Every other banner state, including OFFLINE and IDLE, opens Wi-Fi troubleshooting for the
      // current location and controller.
      default:
        getNavigator().startWifiTroubleShooting(getNavigator().getLocationId(), getNavigator().getControllerId());

        break;
    }
    // endregion
  }
}
