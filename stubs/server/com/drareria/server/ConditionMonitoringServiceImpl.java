package com.drareria.server;

import com.drareria.api.schedule.Schedule;
import com.drareria.apiv4.conditionmonitoring.grpc.ConditionMonitoringServiceGrpc;
import com.drareria.apiv4.conditionmonitoring.grpc.CreateTemperatureMonitoringWateringAdjustmentRequest;
import com.drareria.apiv4.conditionmonitoring.grpc.CreateTemperatureMonitoringWateringAdjustmentResponse;
import com.drareria.apiv4.conditionmonitoring.grpc.DeleteTemperatureMonitoringWateringAdjustmentRequest;
import com.drareria.apiv4.conditionmonitoring.grpc.DeleteTemperatureMonitoringWateringAdjustmentResponse;
import com.drareria.apiv4.conditionmonitoring.grpc.GetTemperatureMonitoringWateringAdjustmentDefaultsRequest;
import com.drareria.apiv4.conditionmonitoring.grpc.GetTemperatureMonitoringWateringAdjustmentDefaultsResponse;
import com.drareria.apiv4.conditionmonitoring.grpc.ListTemperatureMonitoringWateringAdjustmentsRequest;
import com.drareria.apiv4.conditionmonitoring.grpc.ListTemperatureMonitoringWateringAdjustmentsResponse;
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringWateringAdjustment;
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringWateringAdjustmentDefaults;
import com.drareria.apiv4.conditionmonitoring.grpc.UpdateTemperatureMonitoringWateringAdjustmentRequest;
import com.drareria.apiv4.conditionmonitoring.grpc.UpdateTemperatureMonitoringWateringAdjustmentResponse;
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustmentCadence;
import com.google.protobuf.DoubleValue;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: weather adjust rules (heat and cold wave watering adjustments),
 * each on the schedule its watering adjustment names; listed by schedule or by the schedules'
 * location.
 */
class ConditionMonitoringServiceImpl extends ConditionMonitoringServiceGrpc.ConditionMonitoringServiceImplBase {
    private final Store store;

    ConditionMonitoringServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void listTemperatureMonitoringWateringAdjustments(ListTemperatureMonitoringWateringAdjustmentsRequest request,
            StreamObserver<ListTemperatureMonitoringWateringAdjustmentsResponse> observer) {
        Store.answer(observer, () -> {
            ListTemperatureMonitoringWateringAdjustmentsResponse.Builder response = ListTemperatureMonitoringWateringAdjustmentsResponse.newBuilder();
            for (TemperatureMonitoringWateringAdjustment adjustment : store.list(TemperatureMonitoringWateringAdjustment.class, null)) {
                String schedule = adjustment.getWateringAdjustment().getResourceId();
                if (request.getResourceId().getScheduleId().equals(schedule)
                        || !request.getResourceId().getLocationId().isEmpty() && request.getResourceId().getLocationId().equals(store.parent(schedule)))
                    response.addTemperatureMonitoringWateringAdjustments(adjustment);
            }
            return response.build();
        });
    }

    /**
     * The same defaults for every schedule: a heat wave of 32 °C for 2 days waters 20 % longer, a
     * cold wave of 10 °C for 2 days 20 % shorter.
     */
    @Override
    public void getTemperatureMonitoringWateringAdjustmentDefaults(GetTemperatureMonitoringWateringAdjustmentDefaultsRequest request,
            StreamObserver<GetTemperatureMonitoringWateringAdjustmentDefaultsResponse> observer) {
        Store.answer(observer, () -> {
            store.get(Schedule.class, request.getResourceId());
            return GetTemperatureMonitoringWateringAdjustmentDefaultsResponse.newBuilder()
                    .setHeatMonitoringDefaults(defaults(32, 1.2))
                    .setColdMonitoringDefaults(defaults(10, 0.8))
                    .build();
        });
    }

    private static TemperatureMonitoringWateringAdjustmentDefaults defaults(double celsius, double multiplier) {
        return TemperatureMonitoringWateringAdjustmentDefaults.newBuilder().setTemperatureThresholdC(celsius)
                .setTimeThresholdSeconds(2 * 86400).setWateringTimeMultiplier(DoubleValue.of(multiplier))
                .setWateringAdjustmentCadence(WateringAdjustmentCadence.NO_ADJUSTMENT).build();
    }

    @Override
    public void createTemperatureMonitoringWateringAdjustment(CreateTemperatureMonitoringWateringAdjustmentRequest request,
            StreamObserver<CreateTemperatureMonitoringWateringAdjustmentResponse> observer) {
        Store.answer(observer, () -> {
            store.get(Schedule.class, request.getWateringAdjustment().getResourceId());
            TemperatureMonitoringWateringAdjustment adjustment = TemperatureMonitoringWateringAdjustment.newBuilder()
                    .setTemperatureMonitoringType(request.getTemperatureMonitoringType())
                    .setTemperatureThresholdC(request.getTemperatureThresholdC())
                    .setTimeThresholdSeconds(request.getTimeThresholdSeconds())
                    .setWateringAdjustment(request.getWateringAdjustment())
                    .setEnabled(true)
                    .build();
            return CreateTemperatureMonitoringWateringAdjustmentResponse.newBuilder()
                    .setTemperatureMonitoringWateringAdjustment(store.put(adjustment, null)).build();
        });
    }

    @Override
    public void updateTemperatureMonitoringWateringAdjustment(UpdateTemperatureMonitoringWateringAdjustmentRequest request,
            StreamObserver<UpdateTemperatureMonitoringWateringAdjustmentResponse> observer) {
        Store.answer(observer, () -> {
            TemperatureMonitoringWateringAdjustment adjustment = Store.update(
                    store.get(TemperatureMonitoringWateringAdjustment.class, request.getId()), request);
            return UpdateTemperatureMonitoringWateringAdjustmentResponse.newBuilder()
                    .setTemperatureMonitoringWateringAdjustment(store.put(adjustment, null)).build();
        });
    }

    @Override
    public void deleteTemperatureMonitoringWateringAdjustment(DeleteTemperatureMonitoringWateringAdjustmentRequest request,
            StreamObserver<DeleteTemperatureMonitoringWateringAdjustmentResponse> observer) {
        Store.answer(observer, () -> {
            store.delete(TemperatureMonitoringWateringAdjustment.class, request.getId());
            return DeleteTemperatureMonitoringWateringAdjustmentResponse.getDefaultInstance();
        });
    }
}
