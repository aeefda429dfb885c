package com.drareria.iro.framework.helpers;

import com.drareria.api.device.CreateWirelessFlowSensorRequest;
import com.drareria.api.device.CreateWirelessFlowSensorResponse;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.LinkedSensor;
import com.drareria.api.device.PingFlexNodesRequest;
import com.drareria.api.device.PingFlexNodesResponse;
import com.drareria.api.device.UpdateZoneFlowRequest;
import com.drareria.api.device.UpdateZoneFlowResponse;
import com.drareria.api.location.DeviceInfo;
import com.drareria.core.ICoreService;
import com.drareria.core.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Requests about flow meters: whether a location has one, pairing and pinging them, and a zone's
 * flow settings.
 */
public abstract class FlowHelper extends BaseHelper {

    /**
     * True when a wired or a wireless flow sensor is connected at the location of these devices.
     */
    public static Observable<Boolean> checkFlowConnected(ICoreService coreService, List<DeviceInfo> devices, boolean skipCache) {
        return Observable.zip(checkWiredFlowSensorConnected(coreService, devices, skipCache), checkWirelessFlowSensorConnected(coreService, devices, skipCache),
                (wired, wireless) -> wired || wireless);
    }

    /**
     * True when a controller among the devices has an enabled flow sensor wired to one of its
     * sensor positions.
     */
    public static Observable<Boolean> checkWiredFlowSensorConnected(ICoreService coreService, List<DeviceInfo> devices, boolean skipCache) {
        return Observable.fromIterable(devices)
                .filter(device -> DeviceUtils.isIrrigationController(device.getType()))
                .concatMap(device -> DeviceServiceHelper.getDeviceDetails(coreService, device.getId(), skipCache))
                .flatMapIterable(FlowHelper::linkedSensorIds)
                .filter(id -> !id.isEmpty())
                .concatMap(id -> DeviceServiceHelper.getDeviceDetails(coreService, id, skipCache))
                .map(GetDeviceDetailsResponse::getLinkedSensor)
                .any(sensor -> sensor.getEnabled() && sensor.getSensorType() == LinkedSensor.SensorType.FLOW)
                .toObservable();
    }

    private static List<String> linkedSensorIds(GetDeviceDetailsResponse details) {
        List<String> ids = new ArrayList<>();
        if (details.hasGen1IrrigationController()) {
            ids.add(details.getGen1IrrigationController().getLinkedSensorWiringPositionOneId());
        } else if (details.hasGen2IrrigationController()) {
            ids.add(details.getGen2IrrigationController().getLinkedSensorWiringPositionOneId());
            ids.add(details.getGen2IrrigationController().getLinkedSensorWiringPositionTwoId());
        } else if (details.hasGen3IrrigationController()) {
            ids.add(details.getGen3IrrigationController().getLinkedSensorWiringPositionOneId());
            ids.add(details.getGen3IrrigationController().getLinkedSensorWiringPositionTwoId());
        }
        return ids;
    }

    /**
     * True when a controller among the devices has a wireless flow sensor paired with it.
     */
    public static Observable<Boolean> checkWirelessFlowSensorConnected(ICoreService coreService, List<DeviceInfo> devices, boolean skipCache) {
        return Observable.fromIterable(devices)
                .filter(device -> DeviceUtils.isIrrigationController(device.getType()))
                .concatMap(device -> DeviceServiceHelper.getDeviceDetails(coreService, device.getId(), skipCache))
                .any(details -> details.getGen3IrrigationController().getWirelessFlowSensorIdCount() > 0)
                .toObservable();
    }

    public static Observable<UpdateZoneFlowResponse> updateFlow(ICoreService coreService, UpdateZoneFlowRequest request) {
        return request(coreService, request, true);
    }

    /**
     * Asks the controller's flex nodes (its wireless flow sensors) to show themselves.
     */
    public static Observable<PingFlexNodesResponse> pingFlexNodes(ICoreService coreService, String controllerId) {
        return request(coreService, PingFlexNodesRequest.newBuilder().setDeviceId(controllerId).build(), true);
    }

    /**
     * Adds the wireless flow sensor with this serial number to the controller at the location.
     */
    public static Observable<CreateWirelessFlowSensorResponse> createFlowDevice(ICoreService coreService, String locationId, String controllerId, String serialNumber) {
        return request(coreService, CreateWirelessFlowSensorRequest.newBuilder()
                .setLocationId(locationId)
                .setControllerId(controllerId)
                .setSerialNumber(serialNumber)
                .build(), true);
    }
}
