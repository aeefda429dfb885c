package com.drareria.iro.framework.helpers;

import com.drareria.api.schedule.GetSchedulesRequest;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.core.ICoreService;
import com.drareria.core.util.MiscServerUtils;

import io.reactivex.rxjava3.core.Observable;

/**
 * Requests for watering schedules: those of a location, of its controller, of one zone, or one
 * schedule.
 */
public abstract class ScheduleHelper extends BaseHelper {

    /**
     * The location field takes the id in MiscServerUtils.listFrom's form, not as the plain string.
     */
    public static Observable<GetSchedulesResponse> fetchSchedulesForLocation(ICoreService coreService, String locationId, boolean skipCache) {
        return request(coreService, GetSchedulesRequest.newBuilder().setLocationId(MiscServerUtils.listFrom(locationId)).build(), skipCache);
    }

    /**
     * Filters by device only.
     */
    public static Observable<GetSchedulesResponse> fetchSchedulesForDevice(ICoreService coreService, String deviceId, boolean skipCache) {
        return request(coreService, GetSchedulesRequest.newBuilder().setDeviceId(deviceId).build(), skipCache);
    }

    /**
     * Every schedule of the controller.
     */
    public static Observable<GetSchedulesResponse> fetchAllSchedules(ICoreService coreService, String deviceId, boolean skipCache) {
        // The same request as fetchSchedulesForDevice.
        return fetchSchedulesForDevice(coreService, deviceId, skipCache);
    }

    /**
     * The schedules that water the zone.
     */
    public static Observable<GetSchedulesResponse> fetchSchedulesForZone(ICoreService coreService, String zoneId, boolean skipCache) {
        // Filters by zone only.
        return request(coreService, GetSchedulesRequest.newBuilder().setZoneId(zoneId).build(), skipCache);
    }

    /**
     * A response listing the one schedule, or none when it is gone.
     */
    public static Observable<GetSchedulesResponse> fetchSchedule(ICoreService coreService, String scheduleId, boolean skipCache) {
        // Filters by schedule id only.
        return request(coreService, GetSchedulesRequest.newBuilder().setScheduleId(scheduleId).build(), skipCache);
    }
}
