/*
 * Holds the dashboard's summary of one location and its irrigation controller for data binding.
 * updateFrom(LocationSummary) copies the location's id, name, owner flag, creation time, city and
 * region text, geo point and time zone. It also counts irrigation controllers and maps the
 * controller type to a generation index. updateFrom(GetDeviceStateResponse) changes only the
 * controller state. chainLoad fetches the summary and hands it to the navigator. It emits true on
 * success and false on failure or when tryBeforeFetch declines.
 */
package com.drareria.iro.ui.dashboard.viewmodel;

import com.drareria.api.core.Address;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.device.DeviceType;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.Location;
import com.drareria.api.location.LocationSummary;
import com.drareria.core.util.DeviceUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.state.RefreshableStatePiece;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;
import com.drareria.iro.ui.devices.DeviceCommon$$ControllerState;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.utils.LocationUtil;

import io.reactivex.Observable;

import java.util.TimeZone;

@SuppressWarnings("unused")
public class LocationViewModel extends RefreshableStatePiece<DashboardNavigator>
{
  public String id;
  String name;
  private long createdDate;
  public String shortDescription;
  private boolean owned;
  public GeoPoint geoPoint;

  private int deviceCount;
  public String controllerId;
  public DeviceType controllerType;
  public int controllerGeneration;

  /**
   * Stays UNKNOWN until a device state response is applied.
   */
  public DeviceCommon$$ControllerState controllerState = DeviceCommon$$ControllerState.UNKNOWN;

  public TimeZone timeZone;

  private boolean currentLocation;

  public void updateFrom(LocationSummary location)
  {
    id = location.getLocation().getId();
    name = location.getLocation().getName();

    for (DeviceInfo d : location.getLocation().getDevicesList())
    {
      // Only devices that DeviceUtils classifies as irrigation controllers are counted.
      if (DeviceUtils.isIrrigationController(d.getType()))
      {
        ++deviceCount;
      }
    }

    Location l = location.getLocation();
    DeviceInfo controller = DeviceUtils.findIrrigationController(l.getDevicesList());
    // getId and getType are called on the result directly, so the location must contain an
    // irrigation controller.
    controllerId = controller.getId();
    controllerType = controller.getType();

    // GEN1, GEN2 and GEN3 map to 0, 1 and 2. Any other type leaves controllerGeneration at its
    // previous value.
    switch (controllerType)
    {
      case CONTROLLER_GEN1:
        controllerGeneration = 0;
        break;
      case CONTROLLER_GEN2:
        controllerGeneration = 1;
        break;
      case CONTROLLER_GEN3:
        controllerGeneration = 2;
        break;
    }

    timeZone = LocationUtil.getTimeZone(location);

    owned = location.getLocation().getOwner();
    // Seconds are converted to epoch milliseconds, e.g. 1,600,000,000 s becomes 1,600,000,000,000
    // ms.
    createdDate = location.getLocation().getCreated().getSeconds() * 1000;

    Address address = location.getLocation().getAddress();
    // Produces text such as "Springfield, IL": the city, a comma and the region code.
    shortDescription = address.getCity() + ", " + address.getRegion().getCode();

    geoPoint = l.getGeoPoint();

    // Two specific bound properties are notified, then every property through notifyChange.
    notifyPropertyChanged(231);
    notifyPropertyChanged(161);
    notifyChange();
  }

  public String getName()
  {
    return name;
  }

  public boolean isOwned()
  {
    return owned;
  }

  public boolean isCurrentLocation()
  {
    return currentLocation;
  }

  public void setCurrentLocation(boolean currentLocation)
  {
    this.currentLocation = currentLocation;
  }

  public void updateFrom(GetDeviceStateResponse deviceStateResponse)
  {
    // Converts the raw device state into the enum that getControllerState exposes to bindings.
    controllerState = DeviceCommon$$ControllerState.from(deviceStateResponse.getState().getState());

    notifyPropertyChanged(30);
  }

  public EnumWithResourcesUtil.EnumWithResources getControllerState()
  {
    return controllerState;
  }

  @Override public Observable<Boolean> chainLoad(boolean forceReload)
  {
    if (tryBeforeFetch())
    {
      return LocationServiceHelper.getLocationSummary(coreService,
          getNavigator().getLocationId(), forceReload)
        .flatMap((location) ->
        {
          // The summary goes to the navigator's updateFrom, not to this class's own updateFrom.
          getNavigator().updateFrom(location);

          afterFetch();

          return Observable.just(true);
        })
        .onErrorReturn((e) ->
        {
          // The error is logged and turned into a single false, so subscribers see completion
          // instead of an error.
          DrareriaLog.logE(this, e);
          onFetchFailed();

          return false;
        });
    }

    // When tryBeforeFetch declines, no request is made and false is emitted immediately.
    return Observable.just(false);
  }

  public long getCreatedDate()
  {
    return createdDate;
  }

}
