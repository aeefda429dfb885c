package com.drareria.server;

import com.drareria.apiv4.core.grpc.ResourceId;
import com.drareria.apiv4.threshold.grpc.ListThresholdsRequest;
import com.drareria.apiv4.threshold.grpc.ListThresholdsResponse;
import com.drareria.apiv4.threshold.grpc.Threshold;
import com.drareria.apiv4.threshold.grpc.ThresholdServiceGrpc;
import com.drareria.apiv4.threshold.grpc.ThresholdType;
import com.drareria.apiv4.threshold.grpc.UpdateThresholdRequest;
import com.drareria.apiv4.threshold.grpc.UpdateThresholdResponse;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: weather thresholds of a resource (a hub, a location, ...), one of
 * each type, stored under "resource id/type" (seed them so).
 */
class ThresholdServiceImpl extends ThresholdServiceGrpc.ThresholdServiceImplBase {
    private final Store store;

    ThresholdServiceImpl(Store store) {
        this.store = store;
    }

    private static String key(ResourceId resource, ThresholdType type) {
        String id = !resource.getBaseStationId().isEmpty() ? resource.getBaseStationId()
                : !resource.getLocationId().isEmpty() ? resource.getLocationId()
                : !resource.getScheduleId().isEmpty() ? resource.getScheduleId() : resource.getWeatherStationId();
        return id + "/" + type.name();
    }

    @Override
    public void listThresholds(ListThresholdsRequest request, StreamObserver<ListThresholdsResponse> observer) {
        Store.answer(observer, () -> {
            ListThresholdsResponse.Builder response = ListThresholdsResponse.newBuilder();
            for (ThresholdType type : ThresholdType.values()) {
                Threshold threshold = type == ThresholdType.UNRECOGNIZED ? null : store.find(Threshold.class, key(request.getResourceId(), type));
                if (threshold != null)
                    response.addThreshold(threshold);
            }
            return response.build();
        });
    }

    @Override
    public void updateThreshold(UpdateThresholdRequest request, StreamObserver<UpdateThresholdResponse> observer) {
        Store.answer(observer, () -> {
            store.put(request.getThreshold(), key(request.getResourceId(), request.getThreshold().getType()));
            return UpdateThresholdResponse.getDefaultInstance();
        });
    }
}
