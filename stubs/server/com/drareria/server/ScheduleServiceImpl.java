package com.drareria.server;

import com.drareria.api.schedule.GetSchedulesRequest;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.api.schedule.Schedule;
import com.drareria.api.schedule.ScheduleServiceGrpc;
import com.google.protobuf.Value;

import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's server: watering schedules, each belonging to a location; asked for by
 * location, by controller (its location's), by zone or by id.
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
}
