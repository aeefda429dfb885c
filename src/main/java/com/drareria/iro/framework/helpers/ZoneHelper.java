/*
 * Wraps zone requests in Rx observables built on BaseHelper.request. Listing is the base that the
 * other lookups build on: fetchZones flattens the list into single zones, and fetchZone filters
 * those by id. Flow calibration runs as a start request and a stop request for a zone, and the
 * measured baseline is saved through FlowHelper.updateFlow. The start, stop and zone lookup
 * requests always skip the cache.
 */
package com.drareria.iro.framework.helpers;

import com.drareria.api.device.FlowCalibrationResult;
import com.drareria.api.device.FlowCalibrationResultWrapper;
import com.drareria.api.device.GetZoneDetailRequest;
import com.drareria.api.device.GetZoneDetailResponse;
import com.drareria.api.device.ListZonesRequest;
import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.StartZoneFlowCalibrationRequest;
import com.drareria.api.device.StartZoneFlowCalibrationResponse;
import com.drareria.api.device.StopZoneFlowCalibrationRequest;
import com.drareria.api.device.StopZoneFlowCalibrationResponse;
import com.drareria.api.device.UpdateZoneFlowRequest;
import com.drareria.api.device.UpdateZoneFlowResponse;
import com.drareria.api.device.ZoneSummary;
import com.drareria.core.ICoreService;
import com.drareria.core.util.MiscServerUtils;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

/**
 * Requests about a controller's zones.
 */
public abstract class ZoneHelper extends BaseHelper {

    public static Observable<ListZonesResponse> fetchAllZones(ICoreService coreService, String deviceId, boolean skipCache) {
        return request(coreService, ListZonesRequest.newBuilder().setDeviceId(deviceId).build(), skipCache);
    }

    /**
     * Emits each zone of the controller as its own item.
     */
    public static Observable<ZoneSummary> fetchZones(ICoreService coreService, String deviceId, boolean skipCache) {
        // A response with four zones becomes four separate emissions, and a response with none
        // emits nothing.
        return fetchAllZones(coreService, deviceId, skipCache).flatMapIterable(ListZonesResponse::getZoneSummaryList);
    }

    /**
     * The zone of the controller as it is now (never from the cache).
     */
    public static Maybe<ZoneSummary> fetchZone(ICoreService coreService, String deviceId, String zoneId) {
        // Completes empty when no zone's detail id matches. firstElement stops at the first match,
        // so a duplicate id yields only the earlier zone.
        return fetchZones(coreService, deviceId, true).filter(zone -> zone.getZoneDetail().getId().equals(zoneId)).firstElement();
    }

    public static Observable<GetZoneDetailResponse> getZoneDetail(ICoreService coreService, String zoneId, boolean skipCache) {
        return request(coreService, GetZoneDetailRequest.newBuilder().setZoneId(zoneId).build(), skipCache);
    }

    /**
     * Starts measuring the zone's flow; the response's correlation id names the events of this run.
     */
    public static Observable<StartZoneFlowCalibrationResponse> startZoneCalibration(ICoreService coreService, String zoneId) {
        // skipCache is fixed at true, so each start reaches the server.
        return request(coreService, StartZoneFlowCalibrationRequest.newBuilder().setZoneId(zoneId).build(), true);
    }

    public static Observable<StopZoneFlowCalibrationResponse> stopZoneCalibration(ICoreService coreService, String zoneId) {
        // Also forced past the cache, like the start request.
        return request(coreService, StopZoneFlowCalibrationRequest.newBuilder().setZoneId(zoneId).build(), true);
    }

    /**
     * Saves the measured flow as the zone's baseline, with the result of the calibration.
     */
    public static Observable<UpdateZoneFlowResponse> updateFlowBaseLine(ICoreService coreService, String zoneId, double baseline, FlowCalibrationResult result) {
        // The result is wrapped so the request carries an explicit calibration outcome alongside
        // the baseline.
        return FlowHelper.updateFlow(coreService, UpdateZoneFlowRequest.newBuilder()
                .setZoneId(zoneId)
                .setFlowBaseline(MiscServerUtils.from(baseline))
                .setFlowCalibrationResult(FlowCalibrationResultWrapper.newBuilder().setValue(result))
                .build());
    }
}
