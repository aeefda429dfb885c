package com.drareria.server;

import com.drareria.apiv4.airquality.grpc.AirQualityServiceGrpc;
import com.drareria.apiv4.airquality.grpc.AirQualitySensor;
import com.drareria.apiv4.airquality.grpc.GetAirQualityRequest;
import com.drareria.apiv4.airquality.grpc.GetAirQualityResponse;
import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsRequest;
import com.drareria.apiv4.airquality.grpc.ListAirQualitySensorsResponse;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: the account's air-quality sensors.
 */
class AirQualityServiceImpl extends AirQualityServiceGrpc.AirQualityServiceImplBase {
    private final Store store;

    AirQualityServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void listAirQualitySensors(ListAirQualitySensorsRequest request, StreamObserver<ListAirQualitySensorsResponse> observer) {
        Store.answer(observer, () -> ListAirQualitySensorsResponse.newBuilder().addAllAirQualitySensors(store.list(AirQualitySensor.class, null)).build());
    }

    @Override
    public void getAirQuality(GetAirQualityRequest request, StreamObserver<GetAirQualityResponse> observer) {
        Store.answer(observer, () -> store.get(GetAirQualityResponse.class, request.getAirQualitySensorId()));
    }
}
