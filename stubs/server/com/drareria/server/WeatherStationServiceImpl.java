package com.drareria.server;

import com.drareria.api.weather.v2.GetCurrentWeatherConditionsRequest;
import com.drareria.api.weather.v2.GetCurrentWeatherConditionsResponse;
import com.drareria.api.weather.v2.ListWeatherStationsRequest;
import com.drareria.api.weather.v2.ListWeatherStationsResponse;
import com.drareria.api.weather.v2.WeatherStation;
import com.drareria.api.weather.v2.WeatherStationServiceGrpc;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: the account's weather stations and their current conditions
 * (held under the station's id).
 */
class WeatherStationServiceImpl extends WeatherStationServiceGrpc.WeatherStationServiceImplBase {
    private final Store store;

    WeatherStationServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void listWeatherStations(ListWeatherStationsRequest request, StreamObserver<ListWeatherStationsResponse> observer) {
        Store.answer(observer, () -> ListWeatherStationsResponse.newBuilder().addAllWeatherStations(store.list(WeatherStation.class, null)).build());
    }

    @Override
    public void getCurrentWeatherConditions(GetCurrentWeatherConditionsRequest request, StreamObserver<GetCurrentWeatherConditionsResponse> observer) {
        Store.answer(observer, () -> store.get(GetCurrentWeatherConditionsResponse.class, request.getWeatherStationId()));
    }
}
