package com.drareria.iro.framework.helpers;

import com.drareria.api.device.GetDeviceFeaturesRequest;
import com.drareria.api.device.GetDeviceFeaturesResponse;
import com.drareria.api.event.GetWateringSummaryForZoneRequest;
import com.drareria.api.event.GetWateringSummaryForZoneResponse;
import com.drareria.api.location.GetAvailableThresholdValuesRequest;
import com.drareria.api.location.GetAvailableThresholdValuesResponse;
import com.drareria.api.location.ThresholdName;
import com.drareria.core.ICoreService;

import io.reactivex.rxjava3.core.Observable;

/**
 * Requests that fit no other helper: a controller's features, the values a weather threshold can
 * take and a zone's water use.
 */
public abstract class MiscHelper extends BaseHelper {

    /**
     * The features (add-ons) the controller has.
     */
    public static Observable<GetDeviceFeaturesResponse> getFeatureFlag(ICoreService coreService, String deviceId, boolean skipCache) {
        return request(coreService, GetDeviceFeaturesRequest.newBuilder().setDeviceId(deviceId).build(), skipCache);
    }

    /**
     * Always allows a cached answer.
     */
    public static Observable<GetAvailableThresholdValuesResponse> fetchAvailableThresholdValues(ICoreService coreService, ThresholdName name) {
        return request(coreService, GetAvailableThresholdValuesRequest.newBuilder().setName(name).build(), false);
    }

    /**
     * The zone's watering in the month (0-based, as Calendar counts) of the year.
     */
    public static Observable<GetWateringSummaryForZoneResponse> fetchZoneUsage(ICoreService coreService, String deviceId, String zoneId, int month, int year) {
        // March is month 2, as Calendar.MARCH. A cached answer is allowed.
        return request(coreService, GetWateringSummaryForZoneRequest.newBuilder()
                .setDeviceId(deviceId)
                .setZoneId(zoneId)
                .setMonth(month)
                .setYear(year)
                .build(), false);
    }
}
