package com.drareria.server;

import com.drareria.api.schedule.GetSchedulesRequest;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.api.schedule.Schedule;
import com.drareria.api.schedule.ScheduleServiceGrpc;
import com.google.protobuf.Value;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: watering schedules, each belonging to a location.
 */
class ScheduleServiceImpl extends ScheduleServiceGrpc.ScheduleServiceImplBase {
    private final Store store;

    ScheduleServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void getSchedules(GetSchedulesRequest request, StreamObserver<GetSchedulesResponse> observer) {
        Store.answer(observer, () -> {
            GetSchedulesResponse.Builder response = GetSchedulesResponse.newBuilder();
            for (Value locationId : request.getLocationId().getValuesList())
                response.addAllSchedule(store.list(Schedule.class, locationId.getStringValue()));
            return response.build();
        });
    }
}
