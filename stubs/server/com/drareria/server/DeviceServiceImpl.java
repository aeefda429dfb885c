package com.drareria.server;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.DeviceServiceGrpc;
import com.drareria.api.device.GetDeviceDetailsRequest;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.GetDeviceStateRequest;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.api.device.GetIrrigationControllerRequest;
import com.drareria.api.device.GetIrrigationControllerResponse;
import com.drareria.api.device.ListZonesRequest;
import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.ResumeZoneRunRequest;
import com.drareria.api.device.ResumeZoneRunResponse;
import com.drareria.api.device.SetRainDelayRequest;
import com.drareria.api.device.SetRainDelayResponse;
import com.drareria.api.device.StopWateringRequest;
import com.drareria.api.device.StopWateringResponse;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.api.device.UpdateIrrigationControllerResponse;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneSummary;
import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.Location;
import com.google.protobuf.Message;

import io.grpc.stub.StreamObserver;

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
        Store.answer(observer, () -> store.fill(GetDeviceDetailsResponse.newBuilder(), request.getId()).build());
    }

    @Override
    public void getIrrigationController(GetIrrigationControllerRequest request, StreamObserver<GetIrrigationControllerResponse> observer) {
        Store.answer(observer, () -> store.fill(GetIrrigationControllerResponse.newBuilder(), request.getId()).build());
    }

    @Override
    public void getDeviceState(GetDeviceStateRequest request, StreamObserver<GetDeviceStateResponse> observer) {
        Store.answer(observer, () -> store.fill(GetDeviceStateResponse.newBuilder(), request.getDeviceId()).build());
    }

    @Override
    public void listZones(ListZonesRequest request, StreamObserver<ListZonesResponse> observer) {
        Store.answer(observer, () -> {
            store.fill(GetDeviceDetailsResponse.newBuilder(), request.getDeviceId());
            ListZonesResponse.Builder response = ListZonesResponse.newBuilder();
            for (ZoneDetail zone : store.list(ZoneDetail.class, request.getDeviceId()))
                response.addZoneSummary(store.fill(ZoneSummary.newBuilder(), zone.getId()));
            return response.build();
        });
    }

    /**
     * A new name shows in the controller's location too; standby sets the state.
     */
    @Override
    public void updateIrrigationController(UpdateIrrigationControllerRequest request, StreamObserver<UpdateIrrigationControllerResponse> observer) {
        Store.answer(observer, () -> {
            String id = request.getId();
            Message controller = (Message) store.fill(UpdateIrrigationControllerResponse.newBuilder(), id).getAllFields().values().iterator().next();
            store.put(Store.update(controller, request), null);
            if (request.hasName()) {
                Location.Builder location = store.get(Location.class, store.parent(id)).toBuilder();
                for (DeviceInfo.Builder device : location.getDevicesBuilderList())
                    if (device.getId().equals(id))
                        device.setName(request.getName().getValue());
                store.put(location.build(), null);
            }
            if (request.hasStandby())
                state(id, s -> s.setDesiredState(request.getStandby().getValue() ? ControllerState.DesiredState.DESIRED_STANDBY : ControllerState.DesiredState.DESIRED_ACTIVE)
                        .setState(request.getStandby().getValue() ? ControllerState.State.STANDBY : ControllerState.State.IDLE), null);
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

    private <R> R state(String deviceId, UnaryOperator<ControllerState.Builder> change, R response) {
        store.put(change.apply(store.get(ControllerState.class, deviceId).toBuilder()).build(), deviceId);
        return response;
    }
}
