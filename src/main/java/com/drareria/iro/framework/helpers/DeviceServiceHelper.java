/*
 * Builds device-service protobuf requests and sends each one through BaseHelper.request, which
 * queues it on the core service and emits the response as an Observable. For most reads, the
 * caller chooses whether to bypass the cache. The network-state read, every call that changes a
 * controller and the nascent-controller lookup always bypass it. The getDeviceDetails overloads
 * all chain into the four-argument form, which is the only one that builds a request.
 */
package com.drareria.iro.framework.helpers;

import com.drareria.api.device.CopyIrrigationControllerRequest;
import com.drareria.api.device.CopyIrrigationControllerResponse;
import com.drareria.api.device.DeleteDeviceRequest;
import com.drareria.api.device.DeleteDeviceResponse;
import com.drareria.api.device.GetDesiredFirmwareRequest;
import com.drareria.api.device.GetDesiredFirmwareResponse;
import com.drareria.api.device.GetDeviceDetailsRequest;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.GetDeviceStateRequest;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.api.device.GetFlowSensorDataRequest;
import com.drareria.api.device.GetFlowSensorDataResponse;
import com.drareria.api.device.GetNascentIrrigationControllerRequest;
import com.drareria.api.device.GetNascentIrrigationControllerResponse;
import com.drareria.api.device.GetNetworkStateRequest;
import com.drareria.api.device.GetNetworkStateResponse;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.api.device.UpdateIrrigationControllerResponse;
import com.drareria.core.ICoreService;

import io.reactivex.rxjava3.core.Observable;

/**
 * Requests of the device service: a device's details, state, firmware and network, and changes
 * to a controller.
 */
public abstract class DeviceServiceHelper extends BaseHelper {

    public static Observable<GetDeviceDetailsResponse> getDeviceDetails(ICoreService coreService, String deviceId) {
        // Defaults to a read that may come from the cache. It chains on with skipCache false.
        return getDeviceDetails(coreService, deviceId, false);
    }

    public static Observable<GetDeviceDetailsResponse> getDeviceDetails(ICoreService coreService, String deviceId, boolean skipCache) {
        // This fixed false is includeControllerData, so these overloads never ask for controller
        // data. skipCache is passed through unchanged.
        return getDeviceDetails(coreService, deviceId, false, skipCache);
    }

    /**
     * With includeControllerData the response also holds the controller's state and settings, its
     * zones and its schedules.
     */
    public static Observable<GetDeviceDetailsResponse> getDeviceDetails(ICoreService coreService, String deviceId, boolean includeControllerData, boolean skipCache) {
        // Here deviceId goes into the request's id field, while the other device requests in this
        // class use a deviceId field.
        return request(coreService, GetDeviceDetailsRequest.newBuilder().setId(deviceId).setIncludeControllerData(includeControllerData).build(), skipCache);
    }

    public static Observable<GetDeviceStateResponse> getDeviceState(ICoreService coreService, String deviceId, boolean skipCache) {
        // request infers its ResponseType from this method's return type, so the declared response
        // type must match what the service answers.
        return request(coreService, GetDeviceStateRequest.newBuilder().setDeviceId(deviceId).build(), skipCache);
    }

    public static Observable<GetDesiredFirmwareResponse> getDesiredFirmware(ICoreService coreService, String deviceId, boolean skipCache) {
        // Whether the cache is used is left to the caller, as in getDeviceState.
        return request(coreService, GetDesiredFirmwareRequest.newBuilder().setDeviceId(deviceId).build(), skipCache);
    }

    /**
     * Always asks the controller: the network can change at any time.
     */
    public static Observable<GetNetworkStateResponse> getNetworkState(ICoreService coreService, String deviceId) {
        return request(coreService, GetNetworkStateRequest.newBuilder().setDeviceId(deviceId).build(), true);
    }

    public static Observable<GetFlowSensorDataResponse> getFlowSensorData(ICoreService coreService, boolean skipCache) {
        // Sends the default instance, so no device id or other field is set on this request.
        return request(coreService, GetFlowSensorDataRequest.getDefaultInstance(), skipCache);
    }

    public static Observable<DeleteDeviceResponse> deleteDevice(ICoreService coreService, String deviceId) {
        // skipCache is true, so the deletion is never answered from the cache.
        return request(coreService, DeleteDeviceRequest.newBuilder().setDeviceId(deviceId).build(), true);
    }

    public static Observable<UpdateIrrigationControllerResponse> updateController(ICoreService coreService, UpdateIrrigationControllerRequest request) {
        // The caller builds the whole update request, and it is sent as is, bypassing the cache.
        return request(coreService, request, true);
    }

    /**
     * Copies the zones and schedules of the source controller onto the destination controller.
     */
    public static Observable<CopyIrrigationControllerResponse> copyController(ICoreService coreService, String sourceId, String destinationId) {
        // Argument order matters: sourceId is what is copied from and destinationId is what
        // receives the copy. Swapping them copies in the other direction.
        return request(coreService, CopyIrrigationControllerRequest.newBuilder().setSourceId(sourceId).setDestinationId(destinationId).build(), true);
    }

    public static Observable<GetNascentIrrigationControllerResponse> getNascentController(ICoreService coreService, String serialNumber) {
        // Looks the controller up by serial number rather than by device id, and always bypasses
        // the cache.
        return request(coreService, GetNascentIrrigationControllerRequest.newBuilder().setSerialNumber(serialNumber).build(), true);
    }
}
