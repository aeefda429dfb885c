package com.drareria.server;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.ImmediateScheduleRun;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneRun;
import com.drareria.api.schedule.CreateScheduleRequest;
import com.drareria.api.schedule.CreateScheduleResponse;
import com.drareria.api.schedule.DeleteScheduleRequest;
import com.drareria.api.schedule.DeleteScheduleResponse;
import com.drareria.api.schedule.GetSchedulesRequest;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.api.schedule.PreviewScheduleRequest;
import com.drareria.api.schedule.PreviewScheduleResponse;
import com.drareria.api.schedule.RunScheduleRequest;
import com.drareria.api.schedule.RunScheduleResponse;
import com.drareria.api.schedule.Schedule;
import com.drareria.api.schedule.ScheduleServiceGrpc;
import com.drareria.api.schedule.ScheduleZoneInfo;
import com.drareria.api.schedule.UpdateScheduleRequest;
import com.drareria.api.schedule.UpdateScheduleResponse;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Value;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the app's server: watering schedules, each belonging to a location; asked for by
 * location, by controller (its location's), by zone or by id; run at once on their controller.
 */
class ScheduleServiceImpl extends ScheduleServiceGrpc.ScheduleServiceImplBase {
    private final Store store;

    ScheduleServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void getSchedules(GetSchedulesRequest request, StreamObserver<GetSchedulesResponse> observer) {
        Store.answer(observer, () -> {
            List<String> locationIds = new ArrayList<>();
            for (Value locationId : request.getLocationId().getValuesList())
                locationIds.add(locationId.getStringValue());
            if (!request.getDeviceId().isEmpty())
                locationIds.add(store.parent(request.getDeviceId()));
            GetSchedulesResponse.Builder response = GetSchedulesResponse.newBuilder();
            for (Schedule schedule : store.list(Schedule.class, null))
                if ((locationIds.isEmpty() || locationIds.contains(store.parent(schedule.getId())))
                        && (request.getScheduleId().isEmpty() || request.getScheduleId().equals(schedule.getId()))
                        && (request.getZoneId().isEmpty() || schedule.getZoneInfoList().stream().anyMatch(zone -> zone.getZoneId().equals(request.getZoneId()))))
                    response.addSchedule(schedule);
            return response.build();
        });
    }

    @Override
    public void createSchedule(CreateScheduleRequest request, StreamObserver<CreateScheduleResponse> observer) {
        Store.answer(observer, () -> {
            Schedule schedule = Store.update(Schedule.newBuilder().setEnabled(true).build(), request).toBuilder()
                    .setName(request.getName()).addAllZoneInfo(request.getZoneInfoList())
                    .setAnnualStartOnNotificationsEnabled(request.getAnnualStartOnNotificationsEnabled())
                    .setAnnualEndOnNotificationsEnabled(request.getAnnualEndOnNotificationsEnabled()).build();
            String device = request.getZoneInfoCount() == 0 ? null : request.getZoneInfo(0).getDeviceId();
            return CreateScheduleResponse.newBuilder().setSchedule(store.put(schedule, device == null ? null : store.parent(device))).build();
        });
    }

    /**
     * The schedule as it would be created; a zone without a watering time waters for ten minutes.
     */
    @Override
    public void previewSchedule(PreviewScheduleRequest request, StreamObserver<PreviewScheduleResponse> observer) {
        Store.answer(observer, () -> {
            Schedule.Builder schedule = Store.update(Schedule.getDefaultInstance(), request).toBuilder().clearZoneInfo();
            for (ScheduleZoneInfo zone : request.getZoneInfoList())
                schedule.addZoneInfo(zone.getWateringTime() == 0 ? zone.toBuilder().setWateringTime(600).build() : zone);
            return PreviewScheduleResponse.newBuilder().setSchedule(schedule).build();
        });
    }

    @Override
    public void updateSchedule(UpdateScheduleRequest request, StreamObserver<UpdateScheduleResponse> observer) {
        Store.answer(observer, () -> {
            Schedule.Builder schedule = Store.update(store.get(Schedule.class, request.getScheduleId()), request).toBuilder();
            List<ScheduleZoneInfo> zones = new ArrayList<>(schedule.getZoneInfoList());
            zones.removeIf(zone -> request.getZoneIdsToRemoveList().contains(zone.getZoneId())
                    || request.getZoneInfoToAddOrUpdateList().stream().anyMatch(other -> other.getZoneId().equals(zone.getZoneId())));
            zones.addAll(request.getZoneInfoToAddOrUpdateList());
            return UpdateScheduleResponse.newBuilder().setSchedule(store.put(schedule.clearZoneInfo().addAllZoneInfo(zones).build(), null)).build();
        });
    }

    @Override
    public void deleteSchedule(DeleteScheduleRequest request, StreamObserver<DeleteScheduleResponse> observer) {
        Store.answer(observer, () -> {
            store.delete(Schedule.class, request.getScheduleId());
            return DeleteScheduleResponse.getDefaultInstance();
        });
    }

    /**
     * The schedule's zones water now, one after the other in the schedule's order for their
     * watering times, as the controller runs the schedule: its state shows the run.
     */
    @Override
    public void runSchedule(RunScheduleRequest request, StreamObserver<RunScheduleResponse> observer) {
        Store.answer(observer, () -> {
            Schedule schedule = store.get(Schedule.class, request.getScheduleId());
            List<ScheduleZoneInfo> zones = new ArrayList<>(schedule.getZoneInfoList());
            zones.sort(Comparator.comparingInt(ScheduleZoneInfo::getOrderId));
            ImmediateScheduleRun.Builder run = ImmediateScheduleRun.newBuilder().setScheduleId(schedule.getId())
                    .setType(ImmediateScheduleRun.ScheduleType.SCHEDULED);
            long start = System.currentTimeMillis() / 1000;
            for (ScheduleZoneInfo zone : zones) {
                run.addRun(ZoneRun.newBuilder().setZoneNumber(store.get(ZoneDetail.class, zone.getZoneId()).getZoneNumber())
                        .setIndex(run.getRunCount()).setStart(Timestamp.newBuilder().setSeconds(start))
                        .setEnd(Timestamp.newBuilder().setSeconds(start + zone.getWateringTime())));
                start += zone.getWateringTime();
            }
            if (!zones.isEmpty()) {
                String device = zones.get(0).getDeviceId();
                store.put(store.get(ControllerState.class, device).toBuilder().setState(ControllerState.State.WATERING)
                        .setCurrentRunningSchedule(run).setCurrentRunningZone(run.getRun(0)).build(), device);
            }
            return RunScheduleResponse.getDefaultInstance();
        });
    }

    /**
     * The adjustments (each belonging to its schedule) of the schedules at the device's location.
     */
    @Override
    public void listScheduleAdjustmentsByDeviceId(com.drareria.api.schedule.ListScheduleAdjustmentsByDeviceIdRequest request,
            StreamObserver<com.drareria.api.schedule.ListScheduleAdjustmentsByDeviceIdResponse> observer) {
        Store.answer(observer, () -> {
            String location = store.parent(request.getDeviceId());
            com.drareria.api.schedule.ListScheduleAdjustmentsByDeviceIdResponse.Builder response =
                    com.drareria.api.schedule.ListScheduleAdjustmentsByDeviceIdResponse.newBuilder();
            for (com.drareria.api.schedule.ScheduleAdjustment adjustment : store.list(com.drareria.api.schedule.ScheduleAdjustment.class, null))
                if (location != null && location.equals(store.parent(adjustment.getScheduleId())))
                    response.addScheduleAdjustments(adjustment);
            return response.build();
        });
    }

    /**
     * Applies or ignores an adjustment.
     */
    @Override
    public void updateScheduleAdjustment(com.drareria.api.schedule.UpdateScheduleAdjustmentRequest request,
            StreamObserver<com.drareria.api.schedule.UpdateScheduleAdjustmentResponse> observer) {
        Store.answer(observer, () -> {
            com.drareria.api.schedule.ScheduleAdjustment adjustment = store.get(com.drareria.api.schedule.ScheduleAdjustment.class, request.getId());
            if (request.hasState())
                store.put(adjustment.toBuilder().setState(request.getState().getValue()).build(), null);
            return com.drareria.api.schedule.UpdateScheduleAdjustmentResponse.getDefaultInstance();
        });
    }
}
