package com.drareria.server;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.CreateLocationAndGen3IrrigationControllerRequest;
import com.drareria.api.device.CreateLocationAndGen3IrrigationControllerResponse;
import com.drareria.api.device.DeviceType;
import com.drareria.api.device.GetDesiredFirmwareResponse;
import com.drareria.api.device.GetDeviceFeaturesRequest;
import com.drareria.api.device.GetDeviceFeaturesResponse;
import com.drareria.api.device.GetNascentIrrigationControllerRequest;
import com.drareria.api.device.GetNascentIrrigationControllerResponse;
import com.drareria.api.device.LastSeenControllerRequest;
import com.drareria.api.device.LastSeenControllerResponse;
import com.drareria.api.device.NascentIrrigationController;
import com.drareria.api.device.AddZoneNozzlesRequest;
import com.drareria.api.device.AddZoneNozzlesResponse;
import com.drareria.api.device.AddZonePerimeterRequest;
import com.drareria.api.device.AddZonePerimeterResponse;
import com.drareria.api.device.GetZoneNozzlesRequest;
import com.drareria.api.device.GetZoneNozzlesResponse;
import com.drareria.api.device.GetZonePerimeterRequest;
import com.drareria.api.device.GetZonePerimeterResponse;
import com.drareria.apiv4.property.grpc.Entity;
import com.drareria.apiv4.property.grpc.Property;
import io.grpc.Status;
import com.drareria.api.device.CopyIrrigationControllerRequest;
import com.drareria.api.device.CopyIrrigationControllerResponse;
import com.drareria.api.device.CreateWirelessFlowSensorRequest;
import com.drareria.api.device.CreateWirelessFlowSensorResponse;
import com.drareria.api.device.DeleteDeviceRequest;
import com.drareria.api.device.DeleteDeviceResponse;
import com.drareria.api.device.FlexNodeState;
import com.drareria.api.device.FlowSensor;
import com.drareria.api.device.GetFlowSensorDataRequest;
import com.drareria.api.device.GetFlowSensorDataResponse;
import com.drareria.api.device.LinkedSensor;
import com.drareria.api.device.UpdateLinkedSensorRequest;
import com.drareria.api.device.UpdateLinkedSensorResponse;
import com.drareria.api.device.FlowCalibrationResult;
import com.drareria.api.device.Gen3IrrigationController;
import com.drareria.api.device.DeviceServiceGrpc;
import com.drareria.api.device.GetDeviceDetailsRequest;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.GetDeviceStateRequest;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.api.device.GetIrrigationControllerRequest;
import com.drareria.api.device.GetIrrigationControllerResponse;
import com.drareria.api.device.ImmediateScheduleRun;
import com.drareria.api.device.ManualZoneRun;
import com.drareria.api.device.GetZoneDetailRequest;
import com.drareria.api.device.GetZoneDetailResponse;
import com.drareria.api.device.ListZonesRequest;
import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.PauseZoneRunRequest;
import com.drareria.api.device.PauseZoneRunResponse;
import com.drareria.api.device.ResumeZoneRunRequest;
import com.drareria.api.device.ResumeZoneRunResponse;
import com.drareria.api.device.SetRainDelayRequest;
import com.drareria.api.device.SetRainDelayResponse;
import com.drareria.api.device.SetManualScheduleRequest;
import com.drareria.api.device.SetManualScheduleResponse;
import com.drareria.api.device.SkipBackwardZoneRunRequest;
import com.drareria.api.device.SkipBackwardZoneRunResponse;
import com.drareria.api.device.SkipForwardZoneRunRequest;
import com.drareria.api.device.SkipForwardZoneRunResponse;
import com.drareria.api.device.StartZoneFlowCalibrationRequest;
import com.drareria.api.device.StartZoneFlowCalibrationResponse;
import com.drareria.api.device.StopZoneFlowCalibrationRequest;
import com.drareria.api.device.StopZoneFlowCalibrationResponse;
import com.drareria.api.device.StopWateringRequest;
import com.drareria.api.device.StopWateringResponse;
import com.drareria.api.device.UpdateBasicZoneRequest;
import com.drareria.api.device.UpdateBasicZoneResponse;
import com.drareria.api.device.UpdateAdvancedZoneRequest;
import com.drareria.api.device.UpdateAdvancedZoneResponse;
import com.drareria.api.device.GetZoneDefaultRequest;
import com.drareria.api.device.GetZoneDefaultResponse;
import com.drareria.api.device.UpdateDynamicCropCoefficientRequest;
import com.drareria.api.device.UpdateDynamicCropCoefficientResponse;
import com.drareria.api.device.ZoneDefault;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.api.device.UpdateIrrigationControllerResponse;
import com.drareria.api.device.UpdateFirmwareRequest;
import com.drareria.api.device.UpdateFirmwareResponse;
import com.drareria.api.device.UpgradeToLatestFirmwareRequest;
import com.drareria.api.device.UpgradeToLatestFirmwareResponse;
import com.drareria.api.device.UpdateZoneFlowRequest;
import com.drareria.api.device.UpdateZoneFlowResponse;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneRun;
import com.drareria.api.device.ZoneSummary;
import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.Location;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.api.schedule.Schedule;
import com.drareria.api.schedule.ScheduleZoneInfo;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Message;

import io.grpc.stub.StreamObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.UnaryOperator;

/**
 * Stand-in for the app's server: irrigation controllers (Gen1/2/3 messages, each belonging to its
 * location), their state (a ControllerState under the controller's id) and their zones (ZoneDetail
 * belonging to the controller, ZoneState under the zone's id). Commands take effect at once.
 */
class DeviceServiceImpl extends DeviceServiceGrpc.DeviceServiceImplBase {
    private final Store store;

    DeviceServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void getDeviceDetails(GetDeviceDetailsRequest request, StreamObserver<GetDeviceDetailsResponse> observer) {
        Store.answer(observer, () -> {
            GetDeviceDetailsResponse.Builder response = store.fill(GetDeviceDetailsResponse.newBuilder(), request.getId());
            String location = store.parent(request.getId());
            if (location != null)
                response.setLocationId(location);
            if (request.getIncludeControllerData()) {
                ControllerState state = store.find(ControllerState.class, request.getId());
                if (state != null)
                    response.getControllerBuilder().setState(state);
                response.setZones(zones(request.getId()))
                        .setSchedules(GetSchedulesResponse.newBuilder().addAllSchedule(store.list(Schedule.class, store.parent(request.getId()))));
            }
            return response.build();
        });
    }

    @Override
    public void getIrrigationController(GetIrrigationControllerRequest request, StreamObserver<GetIrrigationControllerResponse> observer) {
        // The response carries no fields; the device list asks it for each controller of a lighting area.
        Store.answer(observer, () -> store.list(com.drareria.apiv4.lighting.grpc.LightingArea.class, null).stream()
                .anyMatch(area -> area.getControllersList().stream().anyMatch(c -> c.getId().equals(request.getId())))
                ? GetIrrigationControllerResponse.getDefaultInstance()
                : store.fill(GetIrrigationControllerResponse.newBuilder(), request.getId()).build());
    }

    /**
     * The features stored under the device (none unless seeded or unlocked by an activation code).
     */
    @Override
    public void getDeviceFeatures(GetDeviceFeaturesRequest request, StreamObserver<GetDeviceFeaturesResponse> observer) {
        Store.answer(observer, () -> {
            GetDeviceFeaturesResponse features = store.find(GetDeviceFeaturesResponse.class, request.getDeviceId());
            return features != null ? features : GetDeviceFeaturesResponse.getDefaultInstance();
        });
    }

    /**
     * The location the device belongs to.
     */
    @Override
    public void getLocationIdForDevice(com.drareria.api.device.GetLocationIdForDeviceRequest request,
            StreamObserver<com.drareria.api.device.GetLocationIdForDeviceResponse> observer) {
        Store.answer(observer, () -> {
            String location = store.parent(request.getDeviceId());
            if (location == null)
                throw Status.NOT_FOUND.withDescription(request.getDeviceId() + " not found").asRuntimeException();
            return com.drareria.api.device.GetLocationIdForDeviceResponse.newBuilder().setLocationId(location).build();
        });
    }

    @Override
    public void getDeviceState(GetDeviceStateRequest request, StreamObserver<GetDeviceStateResponse> observer) {
        Store.answer(observer, () -> store.fill(GetDeviceStateResponse.newBuilder(), request.getDeviceId()).build());
    }

    /**
     * The firmware held for the controller, its desired one's image served on the sign-in port
     * (StandInServer.firmwareImage); else the one its state reports, which is then also the desired
     * firmware (the stand-in knows of no newer one).
     */
    @Override
    public void getDesiredFirmware(com.drareria.api.device.GetDesiredFirmwareRequest request,
            StreamObserver<GetDesiredFirmwareResponse> observer) {
        Store.answer(observer, () -> {
            GetDesiredFirmwareResponse held = store.find(GetDesiredFirmwareResponse.class, request.getDeviceId());
            if (held != null)
                return held.toBuilder().setDesiredFirmwareUrl("http://127.0.0.1:" + Integer.getInteger("drareria.auth.port", 50052)
                        + "/firmware/" + held.getDesiredFirmwareName()).build();
            String firmware = store.get(ControllerState.class, request.getDeviceId()).getFirmwareVersion();
            return GetDesiredFirmwareResponse.newBuilder().setCurrentFirmwareName(firmware).setDesiredFirmwareName(firmware).build();
        });
    }

    /**
     * A zone's perimeter on the yard map (GeoJSON), held under the zone; none until one is added.
     */
    @Override
    public void getZonePerimeter(GetZonePerimeterRequest request,
            StreamObserver<GetZonePerimeterResponse> observer) {
        Store.answer(observer, () -> {
            GetZonePerimeterResponse held = store.find(GetZonePerimeterResponse.class, request.getZoneId());
            return held != null ? held : GetZonePerimeterResponse.getDefaultInstance();
        });
    }

    /**
     * Holds the zone's perimeter, and its area on the zone.
     */
    @Override
    public void addZonePerimeter(AddZonePerimeterRequest request,
            StreamObserver<AddZonePerimeterResponse> observer) {
        Store.answer(observer, () -> {
            ZoneDetail zone = store.get(ZoneDetail.class, request.getZoneId());
            store.put(GetZonePerimeterResponse.newBuilder().setZonePerimeter(request.getZonePerimeter()).build(), request.getZoneId());
            store.put(zone.toBuilder().setArea(request.getArea()).build(), null);
            return AddZonePerimeterResponse.getDefaultInstance();
        });
    }

    /**
     * A zone's nozzles on the yard map (GeoJSON), held under the zone; none until some are added.
     */
    @Override
    public void getZoneNozzles(GetZoneNozzlesRequest request,
            StreamObserver<GetZoneNozzlesResponse> observer) {
        Store.answer(observer, () -> {
            GetZoneNozzlesResponse held = store.find(GetZoneNozzlesResponse.class, request.getZoneId());
            return held != null ? held : GetZoneNozzlesResponse.getDefaultInstance();
        });
    }

    @Override
    public void addZoneNozzles(AddZoneNozzlesRequest request,
            StreamObserver<AddZoneNozzlesResponse> observer) {
        Store.answer(observer, () -> {
            store.get(ZoneDetail.class, request.getZoneId());
            store.put(GetZoneNozzlesResponse.newBuilder().setZoneNozzles(request.getZoneNozzles()).build(), request.getZoneId());
            return AddZoneNozzlesResponse.getDefaultInstance();
        });
    }

    @Override
    public void listZones(ListZonesRequest request, StreamObserver<ListZonesResponse> observer) {
        Store.answer(observer, () -> {
            store.fill(GetDeviceDetailsResponse.newBuilder(), request.getDeviceId());
            return zones(request.getDeviceId());
        });
    }

    @Override
    public void getZoneDetail(GetZoneDetailRequest request, StreamObserver<GetZoneDetailResponse> observer) {
        Store.answer(observer, () -> GetZoneDetailResponse.newBuilder()
                .setZoneSummary(store.fill(ZoneSummary.newBuilder(), store.get(ZoneDetail.class, request.getZoneId()).getId())).build());
    }

    /**
     * Name, enabled, crop, soil, nozzle, exposure and slope as the request sets them.
     */
    @Override
    public void updateBasicZone(UpdateBasicZoneRequest request, StreamObserver<UpdateBasicZoneResponse> observer) {
        Store.answer(observer, () -> UpdateBasicZoneResponse.newBuilder()
                .setZone(store.put(Store.update(store.get(ZoneDetail.class, request.getZoneId()), request), null)).build());
    }

    /**
     * Area, water capacity, root depth, depletion, efficiency, crop coefficient and flow rate as the
     * request sets them; the dynamic crop coefficient is on as the request says.
     */
    @Override
    public void updateAdvancedZone(UpdateAdvancedZoneRequest request, StreamObserver<UpdateAdvancedZoneResponse> observer) {
        Store.answer(observer, () -> UpdateAdvancedZoneResponse.newBuilder()
                .setZone(store.put(Store.update(store.get(ZoneDetail.class, request.getZoneId()), request).toBuilder()
                        .setDynamicCropCoefficientEnabled(request.getDynamicCropCoefficientEnabled()).build(), null)).build());
    }

    /**
     * A zone's defaults: the same for every zone (the stand-in keeps no tables by crop or soil).
     */
    @Override
    public void getZoneDefault(GetZoneDefaultRequest request, StreamObserver<GetZoneDefaultResponse> observer) {
        Store.answer(observer, () -> {
            store.get(ZoneDetail.class, request.getId());
            return GetZoneDefaultResponse.newBuilder().setZoneDefault(ZoneDefault.newBuilder()
                    .setAvailableWaterCapacity(0.17).setRootZoneDepth(6).setManagedAllowedDepletion(0.5)
                    .setEfficiency(0.8).setCropCoefficient(0.8).setFlowRate(1.5)).build();
        });
    }

    /**
     * Turns the dynamic crop coefficient on or off for each zone named.
     */
    @Override
    public void updateDynamicCropCoefficient(UpdateDynamicCropCoefficientRequest request, StreamObserver<UpdateDynamicCropCoefficientResponse> observer) {
        Store.answer(observer, () -> {
            for (String zoneId : request.getZoneIdsList())
                store.put(store.get(ZoneDetail.class, zoneId).toBuilder().setDynamicCropCoefficientEnabled(request.getEnabled()).build(), null);
            return UpdateDynamicCropCoefficientResponse.getDefaultInstance();
        });
    }

    private ListZonesResponse zones(String deviceId) {
        ListZonesResponse.Builder response = ListZonesResponse.newBuilder();
        for (ZoneDetail zone : store.list(ZoneDetail.class, deviceId))
            response.addZoneSummary(store.fill(ZoneSummary.newBuilder(), zone.getId()));
        return response.build();
    }

    /**
     * The source's zones (by position) and schedules take the place of the destination's.
     */
    @Override
    public void copyIrrigationController(CopyIrrigationControllerRequest request, StreamObserver<CopyIrrigationControllerResponse> observer) {
        Store.answer(observer, () -> {
            List<ZoneDetail> from = store.list(ZoneDetail.class, request.getSourceId()), to = store.list(ZoneDetail.class, request.getDestinationId());
            Map<String, String> zoneIds = new HashMap<>();
            for (int i = 0; i < Math.min(from.size(), to.size()); i++) {
                zoneIds.put(from.get(i).getId(), to.get(i).getId());
                store.put(from.get(i).toBuilder().setId(to.get(i).getId()).build(), null);
            }
            String location = store.parent(request.getDestinationId());
            for (Schedule schedule : store.list(Schedule.class, location))
                store.delete(Schedule.class, schedule.getId());
            for (Schedule schedule : store.list(Schedule.class, store.parent(request.getSourceId()))) {
                Schedule.Builder copy = schedule.toBuilder().setId("");
                for (ScheduleZoneInfo.Builder zone : copy.getZoneInfoBuilderList())
                    zone.setZoneId(zoneIds.getOrDefault(zone.getZoneId(), zone.getZoneId()));
                store.put(copy.build(), location);
            }
            return CopyIrrigationControllerResponse.getDefaultInstance();
        });
    }

    /**
     * The zone's calibration run succeeds at once: its baseline (2.5 when it has none) is stamped as
     * calibrated now; a second later the run's start goes out as a push, and its completion a second
     * after that.
     */
    @Override
    public void startZoneFlowCalibration(StartZoneFlowCalibrationRequest request, StreamObserver<StartZoneFlowCalibrationResponse> observer) {
        Store.answer(observer, () -> {
            ZoneDetail zone = store.get(ZoneDetail.class, request.getZoneId());
            store.put(zone.toBuilder().setFlowBaseline(zone.hasFlowBaseline() ? zone.getFlowBaseline() : com.google.protobuf.DoubleValue.of(2.5))
                    .setFlowCalibratedTimestamp(Timestamp.newBuilder().setSeconds(System.currentTimeMillis() / 1000)).setFlowCalibrated(true)
                    .setFlowCalibrationResult(com.drareria.api.device.FlowCalibrationResultWrapper.newBuilder().setValue(FlowCalibrationResult.CALIBRATION_SUCCESS)).build(), null);
            int correlationId = UUID.randomUUID().hashCode();
            String run = "\",\"zoneRunStatus\":{\"corId\":" + correlationId + "},\"zoneId\":\"" + zone.getId();
            java.util.concurrent.Executor second = java.util.concurrent.CompletableFuture.delayedExecutor(1, java.util.concurrent.TimeUnit.SECONDS);
            second.execute(() -> {
                store.push("CALIBRATION_ZONE_RUN_STARTED_EVENT" + run);
                second.execute(() -> store.push("CALIBRATION_ZONE_RUN_COMPLETED_EVENT" + run));
            });
            return StartZoneFlowCalibrationResponse.newBuilder().setCorrelationId(correlationId).build();
        });
    }

    @Override
    public void stopZoneFlowCalibration(StopZoneFlowCalibrationRequest request, StreamObserver<StopZoneFlowCalibrationResponse> observer) {
        Store.answer(observer, () -> {
            store.get(ZoneDetail.class, request.getZoneId());
            return StopZoneFlowCalibrationResponse.getDefaultInstance();
        });
    }

    /**
     * A calibration result stamps the zone as calibrated now (calibrated when it succeeded).
     */
    @Override
    public void updateZoneFlow(UpdateZoneFlowRequest request, StreamObserver<UpdateZoneFlowResponse> observer) {
        Store.answer(observer, () -> {
            ZoneDetail zone = Store.update(store.get(ZoneDetail.class, request.getZoneId()), request);
            if (request.hasFlowCalibrationResult())
                zone = zone.toBuilder().setFlowCalibratedTimestamp(Timestamp.newBuilder().setSeconds(System.currentTimeMillis() / 1000))
                        .setFlowCalibrated(request.getFlowCalibrationResult().getValue() == FlowCalibrationResult.CALIBRATION_SUCCESS).build();
            store.put(zone, null);
            return UpdateZoneFlowResponse.getDefaultInstance();
        });
    }

    /**
     * The new sensor's id joins the Gen3 controller's wireless flow sensors. The meter pairs with the
     * controller at once: the controller's state lists it among its flex nodes, paired, configured
     * and heard from now.
     */
    @Override
    public void createWirelessFlowSensor(CreateWirelessFlowSensorRequest request, StreamObserver<CreateWirelessFlowSensorResponse> observer) {
        Store.answer(observer, () -> {
            String id = UUID.randomUUID().toString();
            store.put(store.get(Gen3IrrigationController.class, request.getControllerId()).toBuilder().addWirelessFlowSensorId(id).build(), null);
            store.put(FlowSensor.newBuilder().setId(id).setName("Flow meter").setSerialNumber(request.getSerialNumber()).build(), request.getControllerId());
            ControllerState state = store.find(ControllerState.class, request.getControllerId());
            if (state != null)
                store.put(state.toBuilder().addFlexNodes(FlexNodeState.newBuilder().setDeviceId(id).setPaired(true).setCorrectConfig(true)
                        .setLastHeartbeat(Timestamp.newBuilder().setSeconds(System.currentTimeMillis() / 1000))).build(), request.getControllerId());
            return CreateWirelessFlowSensorResponse.newBuilder().setId(id).build();
        });
    }

    /**
     * Removes a wireless flow meter: it leaves its Gen3 controller's wireless flow sensors, and
     * the store drops it. Any other id is NOT_FOUND.
     */
    @Override
    public void deleteDevice(DeleteDeviceRequest request, StreamObserver<DeleteDeviceResponse> observer) {
        Store.answer(observer, () -> {
            String id = request.getDeviceId();
            store.get(FlowSensor.class, id);
            Gen3IrrigationController controller = store.find(Gen3IrrigationController.class, store.parent(id));
            if (controller != null)
                store.put(controller.toBuilder().clearWirelessFlowSensorId().addAllWirelessFlowSensorId(controller.getWirelessFlowSensorIdList().stream()
                        .filter(meter -> !meter.equals(id)).toList()).build(), null);
            store.delete(FlowSensor.class, id);
            return DeleteDeviceResponse.getDefaultInstance();
        });
    }

    /**
     * The makes and models of wired flow sensors: the flow sensors that are no paired meter.
     */
    @Override
    public void getFlowSensorData(GetFlowSensorDataRequest request, StreamObserver<GetFlowSensorDataResponse> observer) {
        Store.answer(observer, () -> GetFlowSensorDataResponse.newBuilder()
                .addAllFlowSensorData(store.list(FlowSensor.class, null).stream().filter(f -> f.getSerialNumber().isEmpty()).toList()).build());
    }

    /**
     * Sets a wired sensor's type, make, model and whether it is on.
     */
    @Override
    public void updateLinkedSensor(UpdateLinkedSensorRequest request, StreamObserver<UpdateLinkedSensorResponse> observer) {
        Store.answer(observer, () -> {
            LinkedSensor.Builder sensor = store.get(LinkedSensor.class, request.getId()).toBuilder()
                    .setEnabled(request.getEnabled()).setSensorType(LinkedSensor.SensorType.forNumber(request.getSensorTypeValue()));
            if (request.hasMake()) sensor.setMake(request.getMake()).setModel(request.getModel());
            return UpdateLinkedSensorResponse.newBuilder().setValue(store.put(sensor.build(), null)).build();
        });
    }

    /**
     * A new name shows in the controller's location too (its device entry and the controller's
     * properties); standby, the settle (pressurize) time and the idle leak time set the state.
     */
    @Override
    public void updateIrrigationController(UpdateIrrigationControllerRequest request, StreamObserver<UpdateIrrigationControllerResponse> observer) {
        Store.answer(observer, () -> {
            String id = request.getId();
            Message controller = (Message) store.fill(UpdateIrrigationControllerResponse.newBuilder(), id).getAllFields().values().iterator().next();
            if (request.hasName()) {
                Location.Builder location = store.get(Location.class, store.parent(id)).toBuilder();
                for (DeviceInfo.Builder device : location.getDevicesBuilderList())
                    if (device.getId().equals(id))
                        device.setName(request.getName().getValue());
                if (location.getIrrigationControllerProperties().getDeviceId().equals(id))
                    location.getIrrigationControllerPropertiesBuilder().setName(request.getName().getValue());
                store.put(location.build(), null);
            }
            if (request.hasSettleTime())
                state(id, s -> s.setDesiredSettleTime(request.getSettleTime().getValue()), null);
            if (request.hasIdleLeakTime())
                state(id, s -> s.setDesiredIdleLeakTime(request.getIdleLeakTime().getValue()), null);
            if (request.hasStandby())
                state(id, s -> s.setDesiredState(request.getStandby().getValue() ? ControllerState.DesiredState.DESIRED_STANDBY : ControllerState.DesiredState.DESIRED_ACTIVE)
                        .setState(request.getStandby().getValue() ? ControllerState.State.STANDBY : ControllerState.State.IDLE), null);
            store.put(Store.update(controller, request), null); // last: its push goes out with the change whole
            return store.fill(UpdateIrrigationControllerResponse.newBuilder(), id).build();
        });
    }

    /**
     * A delay ending in the future puts the controller in DELAY; one in the past ends a delay.
     */
    @Override
    public void setRainDelay(SetRainDelayRequest request, StreamObserver<SetRainDelayResponse> observer) {
        Store.answer(observer, () -> state(request.getDeviceId(), s -> s.setRainDelayExpiration(request.getRainDelayExpiration())
                .setState(request.getRainDelayExpiration().getSeconds() > System.currentTimeMillis() / 1000 ? ControllerState.State.DELAY
                        : s.getState() == ControllerState.State.DELAY ? ControllerState.State.IDLE : s.getState()),
                SetRainDelayResponse.getDefaultInstance()));
    }

    /**
     * The runs start now, one after the other (durations in seconds), as a manual schedule.
     */
    @Override
    public void setManualSchedule(SetManualScheduleRequest request, StreamObserver<SetManualScheduleResponse> observer) {
        Store.answer(observer, () -> state(request.getDeviceId(), s -> {
            ImmediateScheduleRun.Builder schedule = ImmediateScheduleRun.newBuilder().setType(ImmediateScheduleRun.ScheduleType.MANUAL);
            long start = System.currentTimeMillis() / 1000;
            for (ManualZoneRun run : request.getRunsList()) {
                schedule.addRun(ZoneRun.newBuilder().setZoneNumber(run.getZoneNumber()).setIndex(schedule.getRunCount())
                        .setStart(Timestamp.newBuilder().setSeconds(start)).setEnd(Timestamp.newBuilder().setSeconds(start + run.getDuration())));
                start += run.getDuration();
            }
            if (schedule.getRunCount() == 0)
                return s;
            return s.setState(ControllerState.State.WATERING).setCurrentRunningSchedule(schedule).setCurrentRunningZone(schedule.getRun(0));
        }, SetManualScheduleResponse.getDefaultInstance()));
    }

    @Override
    public void stopWatering(StopWateringRequest request, StreamObserver<StopWateringResponse> observer) {
        Store.answer(observer, () -> state(request.getDeviceId(), s -> s.clearCurrentRunningZone().clearCurrentRunningSchedule()
                .setState(s.getState() == ControllerState.State.WATERING || s.getState() == ControllerState.State.PAUSED ? ControllerState.State.IDLE : s.getState()),
                StopWateringResponse.getDefaultInstance()));
    }

    @Override
    public void resumeZoneRun(ResumeZoneRunRequest request, StreamObserver<ResumeZoneRunResponse> observer) {
        Store.answer(observer, () -> state(request.getDeviceId(), s -> {
            if (s.getState() == ControllerState.State.PAUSED)
                s.setState(ControllerState.State.WATERING).getCurrentRunningZoneBuilder().setPaused(false);
            return s;
        }, ResumeZoneRunResponse.getDefaultInstance()));
    }

    @Override
    public void pauseZoneRun(PauseZoneRunRequest request, StreamObserver<PauseZoneRunResponse> observer) {
        Store.answer(observer, () -> state(request.getDeviceId(), s -> {
            if (s.getState() == ControllerState.State.WATERING)
                s.setState(ControllerState.State.PAUSED).getCurrentRunningZoneBuilder().setPaused(true);
            return s;
        }, PauseZoneRunResponse.getDefaultInstance()));
    }

    @Override
    public void skipForwardZoneRun(SkipForwardZoneRunRequest request, StreamObserver<SkipForwardZoneRunResponse> observer) {
        Store.answer(observer, () -> state(request.getDeviceId(), s -> skip(s, 1), SkipForwardZoneRunResponse.getDefaultInstance()));
    }

    @Override
    public void skipBackwardZoneRun(SkipBackwardZoneRunRequest request, StreamObserver<SkipBackwardZoneRunResponse> observer) {
        Store.answer(observer, () -> state(request.getDeviceId(), s -> skip(s, -1), SkipBackwardZoneRunResponse.getDefaultInstance()));
    }

    /**
     * The run of the running schedule that many places from the running zone starts now; past
     * either end the watering stops.
     */
    private static ControllerState.Builder skip(ControllerState.Builder s, int by) {
        int index = s.getCurrentRunningZone().getIndex() + by;
        for (ZoneRun run : s.getCurrentRunningSchedule().getRunList())
            if (run.getIndex() == index)
                return s.setState(ControllerState.State.WATERING).setCurrentRunningZone(run.toBuilder().setPaused(false));
        return s.clearCurrentRunningZone().clearCurrentRunningSchedule().setState(ControllerState.State.IDLE);
    }

    /** A controller not yet in an account, stored under its serial number. */
    @Override
    public void getNascentIrrigationController(GetNascentIrrigationControllerRequest request, StreamObserver<GetNascentIrrigationControllerResponse> observer) {
        Store.answer(observer, () -> GetNascentIrrigationControllerResponse.newBuilder()
                .setNascentIrrigationController(store.get(NascentIrrigationController.class, request.getSerialNumber())).build());
    }

    /**
     * The controller joins the account: a new location of the property holds it, with one zone per
     * station of its model (the number in the model's name).
     */
    @Override
    public void createLocationAndGen3IrrigationController(CreateLocationAndGen3IrrigationControllerRequest request,
                                                          StreamObserver<CreateLocationAndGen3IrrigationControllerResponse> observer) {
        Store.answer(observer, () -> {
            String serial = request.getController().getSerialNumber();
            NascentIrrigationController nascent = store.get(NascentIrrigationController.class, serial);
            if (nascent.getActivated())
                throw Status.ALREADY_EXISTS.withDescription(serial + " is already in an account").asRuntimeException();
            Property property = store.get(Property.class, request.getPropertyId().getValue());
            Location location = store.put(Location.newBuilder().setName(request.getLocation().getName())
                    .setAddress(request.getLocation().getAddress()).setGeoPoint(request.getLocation().getGeoPoint())
                    .setOwner(true).setTimeZone(property.getAddress().getTimezone()).build(), null);
            Gen3IrrigationController.Builder controller = Gen3IrrigationController.newBuilder().setId(UUID.randomUUID().toString())
                    .setName(request.getController().getName()).setSerialNumber(serial).setMacAddress(nascent.getMacAddress())
                    .setModel(nascent.getModel()).setMasterValve(request.getController().getMasterValve());
            int zones = Integer.parseInt(nascent.getModel().name().replaceAll(".*_(\\d+)ZONE.*", "$1"));
            for (int i = 1; i <= zones; i++) {
                ZoneDetail zone = store.put(ZoneDetail.newBuilder().setZoneNumber(i).setName("Zone " + i).setEnabled(true).build(), controller.getId());
                controller.addZoneId(zone.getId());
            }
            store.put(ControllerState.newBuilder().setState(ControllerState.State.IDLE).build(), controller.getId());
            location = store.put(location.toBuilder().addDevices(DeviceInfo.newBuilder().setId(controller.getId())
                    .setName(controller.getName()).setType(DeviceType.CONTROLLER_GEN3)).build(), null);
            store.put(property.toBuilder().addEntities(Entity.newBuilder().setId(location.getId())).build(), null);
            store.put(controller.build(), location.getId()); // last: its push goes out once its home lists it
            store.put(nascent.toBuilder().setActivated(true).build(), serial);
            return CreateLocationAndGen3IrrigationControllerResponse.newBuilder().setLocation(location).setController(controller).build();
        });
    }

    /** A controller of the account is on line as long as it is in the account: seen now. */
    @Override
    public void lastSeenController(LastSeenControllerRequest request, StreamObserver<LastSeenControllerResponse> observer) {
        Store.answer(observer, () -> {
            for (Gen3IrrigationController controller : store.list(Gen3IrrigationController.class, null))
                if (controller.getSerialNumber().equals(request.getSerialNumber()))
                    return LastSeenControllerResponse.newBuilder()
                            .setLastSeen(Timestamp.newBuilder().setSeconds(System.currentTimeMillis() / 1000)).build();
            throw Status.NOT_FOUND.withDescription(request.getSerialNumber() + " not seen").asRuntimeException();
        });
    }

    /**
     * The controller runs the firmware it should (held as its desired firmware) from now on.
     */
    @Override
    public void upgradeToLatestFirmware(UpgradeToLatestFirmwareRequest request, StreamObserver<UpgradeToLatestFirmwareResponse> observer) {
        Store.answer(observer, () -> desiredFirmware(request.getDeviceId(), UpgradeToLatestFirmwareResponse.getDefaultInstance()));
    }

    /**
     * The update the app asks for after sending the firmware over the controller's network: the
     * controller runs its desired firmware from now on.
     */
    @Override
    public void updateFirmware(UpdateFirmwareRequest request, StreamObserver<UpdateFirmwareResponse> observer) {
        Store.answer(observer, () -> desiredFirmware(request.getDeviceId(), UpdateFirmwareResponse.getDefaultInstance()));
    }

    private <R> R desiredFirmware(String deviceId, R response) {
        GetDesiredFirmwareResponse desired = store.get(GetDesiredFirmwareResponse.class, deviceId);
        store.put(desired.toBuilder().setCurrentFirmwareName(desired.getDesiredFirmwareName()).build(), deviceId);
        return state(deviceId, s -> s.setFirmwareVersion(desired.getDesiredFirmwareName()), response);
    }

    private <R> R state(String deviceId, UnaryOperator<ControllerState.Builder> change, R response) {
        store.put(change.apply(store.get(ControllerState.class, deviceId).toBuilder()).build(), deviceId);
        return response;
    }
}
