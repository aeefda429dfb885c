/*
 * Keeps the dashboard's view of one location and its irrigation controller, loaded in two steps by
 * chainLoad. The location summary comes first and fills the name, address, time zone, creation
 * time, weather station id and controllerId. The flow check then sets hasFlow. The device details
 * request, which needs that controllerId, fills the water hammer, hardiness zone, Koppen and model
 * flags. Matching location, device and ownership events post willLoad and, after a one-second
 * quiet period, call invalidate. The name is also cached in preferences per location id.
 */
package com.drareria.iro.ui.controller.dashboard.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.drareria.android.compiler.precompile.analytics.AnalyticsParameter;
import com.drareria.api.core.Address;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.device.DeviceType;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.IrrigationControllerModelType;
import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.Location;
import com.drareria.api.location.LocationSummary;
import com.drareria.core.events.model.BaseControllerEvent;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DeviceUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.FlowHelper;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.iro.framework.viewmodel.RefreshableViewModel;
import com.drareria.iro.util.LocationUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class LocationViewModel extends RefreshableViewModel<BaseFragmentNavigator> {

    private String controllerId;
    private DeviceType controllerType;
    private Address address;
    private String name;
    private String hardinessZone;
    private String koppen;
    private boolean owned;
    private boolean waterHammerEnabled;
    private boolean isR3eDevice;
    private boolean isProDevice;
    private boolean locatedInUnitedStates;
    private long createdDate;
    private TimeZone timeZone;
    private GeoPoint geoPoint;
    private String weatherStationId;

    public final ObservableBoolean hasFlow = new ObservableBoolean();

    @Override
    public void onCreate() {
        // Events are registered before the cached name is read, so the last known name is
        // available even before chainLoad has fetched anything.
        registerEvents();
        name = getNavigator().getPreferences().getControllerDashboardLocationName().get(getNavigator().getLocationId());
    }

    /**
     * Subscribes through registerMonitor to core events that concern this location or its
     * controller.
     */
    private void registerEvents() {
        // Only location, device and ownership transfer events pass. An event then counts if its
        // controller id matches the navigator's (checked only when that id is non-null) or its
        // location id matches; both checks cast to BaseControllerEvent. willLoad is posted for
        // every matching event before the debounce, so the loading state shows at once, while a
        // burst of events within one second leads to a single invalidate.
        registerMonitor(coreEvents.filter(o -> o.getEventType().equals("LOCATION_CRUD_EVENT")
                || o.getEventType().equals("DEVICE_CRUD_EVENT")
                || o.getEventType().equals("TRANSFER_OWNERSHIP_EVENT"))
                .filter(o -> (getNavigator().getControllerId() != null && getNavigator().getControllerId().equals(((BaseControllerEvent) o).getControllerId()))
                || getNavigator().getLocationId().equals(((BaseControllerEvent) o).getLocationId()))
                .doOnNext(o -> willLoad.postValue(true))
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxUtil.composeThreads())
                .subscribe(o -> invalidate(), e -> DrareriaLog.logD(this, e)));
    }

    private void setControllerId(String controllerId) {
        this.controllerId = controllerId;
    }

    public String getControllerId() {
        return this.controllerId;
    }

    public void updateFrom(LocationSummary locationSummary) {
        DrareriaLog.logD(this, "updateFrom locationSummary");
        // The name is saved to preferences under the location id, which is where onCreate reads it
        // back on a later creation.
        name = locationSummary.getLocation().getName();
        getNavigator().getPreferences().setControllerDashboardLocationName(locationSummary.getLocation().getId(), name);
        Location location = locationSummary.getLocation();
        // The found controller's id becomes controllerId, which chainLoad's later getDeviceDetails
        // step requests, so this must run before that step; the same id is also set as a Firebase
        // user property.
        DeviceInfo irrigationControllerInfo = DeviceUtils.findIrrigationController(location.getDevicesList());
        setControllerId(irrigationControllerInfo.getId());
        getNavigator().setFirebaseUserProperty(AnalyticsParameter.DEVICEID.tag, irrigationControllerInfo.getId());
        controllerType = irrigationControllerInfo.getType();
        timeZone = LocationUtil.getTimeZone(locationSummary);
        owned = locationSummary.getLocation().getOwner();
        // Seconds from the created timestamp become milliseconds, e.g. 1,600,000,000 s gives
        // 1,600,000,000,000 ms.
        createdDate = locationSummary.getLocation().getCreated().getSeconds() * 1000;

        address = locationSummary.getLocation().getAddress();
        // Notifies data binding listeners of a property change once the address is stored; the
        // call after the weather station id does the same.
        notifyPropertyChanged(4);
        // Only the country code "US" sets locatedInUnitedStates; any other code clears it.
        locatedInUnitedStates = address.getCountry().getCode().equals("US");

        geoPoint = location.getGeoPoint();

        weatherStationId = DeviceUtils.findWeatherStationId(locationSummary.getLocation().getDevicesList());
        notifyPropertyChanged(268);
    }

    public boolean isOwned() {
        return owned;
    }

    /**
     * Reads controllerType, which only the summary overload sets, so it depends on that call
     * having run first; a null type would make the switch throw a NullPointerException.
     */
    private void updateFrom(GetDeviceDetailsResponse getDeviceResponse) {
        // For Gen3 controllers the model decides the flags: the 8-zone Lite sets isR3eDevice and
        // each listed Pro or USI Pro model sets isProDevice. Other models leave both flags as they
        // were.
        if (controllerType == DeviceType.CONTROLLER_GEN3) {
            if (getDeviceResponse.getGen3IrrigationController().getModel() == IrrigationControllerModelType.GENERATION3_8ZONE_LITE) {
                isR3eDevice = true;
            } else if (getDeviceResponse.getGen3IrrigationController().getModel() == IrrigationControllerModelType.GENERATION3_6ZONE_PRO
                    || getDeviceResponse.getGen3IrrigationController().getModel() == IrrigationControllerModelType.GENERATION3_8ZONE_PRO
                    || getDeviceResponse.getGen3IrrigationController().getModel() == IrrigationControllerModelType.GENERATION3_16ZONE_PRO
                    || getDeviceResponse.getGen3IrrigationController().getModel() == IrrigationControllerModelType.GENERATION3_6ZONE_USI_PRO
                    || getDeviceResponse.getGen3IrrigationController().getModel() == IrrigationControllerModelType.GENERATION3_8ZONE_USI_PRO
                    || getDeviceResponse.getGen3IrrigationController().getModel() == IrrigationControllerModelType.GENERATION3_16ZONE_USI_PRO) {
                isProDevice = true;
            }
        }
        // Each generation keeps its water hammer, USDA hardiness zone and Koppen values in its own
        // sub-message of the response, so the matching getter must be used. Other device types
        // leave the previous values untouched.
        switch (controllerType) {
            case CONTROLLER_GEN1: {
                waterHammerEnabled = getDeviceResponse.getGen1IrrigationController().getWaterHammer();
                hardinessZone = getDeviceResponse.getGen1IrrigationController().getUsdaHardinessZone().getValue();
                koppen = getDeviceResponse.getGen1IrrigationController().getKoppen().getValue();
                break;
            }
            case CONTROLLER_GEN2: {
                waterHammerEnabled = getDeviceResponse.getGen2IrrigationController().getWaterHammer();
                hardinessZone = getDeviceResponse.getGen2IrrigationController().getUsdaHardinessZone().getValue();
                koppen = getDeviceResponse.getGen2IrrigationController().getKoppen().getValue();
                break;
            }
            case CONTROLLER_GEN3: {
                waterHammerEnabled = getDeviceResponse.getGen3IrrigationController().getWaterHammer();
                hardinessZone = getDeviceResponse.getGen3IrrigationController().getUsdaHardinessZone().getValue();
                koppen = getDeviceResponse.getGen3IrrigationController().getKoppen().getValue();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public Observable<Boolean> chainLoad(boolean useCache) {
        // When tryBeforeFetch returns false no request is made and the stream emits false at once.
        if (tryBeforeFetch()) {
            // Order matters: the first updateFrom sets controllerId before getDeviceDetails reads
            // it, and the second updateFrom needs controllerType from the first. After the hop to
            // the main thread the result maps to true and afterFetch runs. On error the failure is
            // logged and onFetchFailed is called, but the error still reaches the subscriber.
            return LocationServiceHelper.getLocationSummary(coreService, getNavigator().getLocationId(), useCache)
                    .doOnNext(this::updateFrom)
                    .flatMap(locationSummary -> FlowHelper.checkFlowConnected(coreService, locationSummary.getLocation().getDevicesList(), useCache))
                    .doOnNext(hasFlow::set)
                    .flatMap(o -> DeviceServiceHelper.getDeviceDetails(coreService, controllerId, useCache))
                    .doOnNext(this::updateFrom)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(getDeviceDetailsResponse -> true)
                    .doOnNext(o -> afterFetch())
                    .doOnError(e -> {
                        DrareriaLog.logE(this, e);
                        onFetchFailed();
                    });
        } else {
            return Observable.just(false);
        }
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public DeviceType getControllerType() {
        return controllerType;
    }

    public TimeZone getTimeZone() {
        // Falls back to the device's default time zone until a location summary has been loaded.
        return (timeZone == null) ? TimeZone.getDefault() : timeZone;
    }

    public boolean isWaterHammerEnabled() {
        return waterHammerEnabled;
    }
}
