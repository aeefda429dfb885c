package com.drareria.server;

import com.drareria.api.weather.v2.DeleteWeatherStationRequest;
import com.drareria.api.weather.v2.DeleteWeatherStationResponse;
import com.drareria.api.weather.v2.GetCurrentWeatherConditionsRequest;
import com.drareria.api.weather.v2.GetCurrentWeatherConditionsResponse;
import com.drareria.api.device.WeatherStationType;
import com.drareria.api.weather.v2.GetOrCreateWeatherStationRequest;
import com.drareria.api.weather.v2.GetOrCreateWeatherStationResponse;
import com.drareria.api.weather.v2.GetWeatherStationRequest;
import com.drareria.api.weather.v2.GetWeatherStationResponse;
import com.drareria.api.weather.v2.ListWeatherStationPropertiesRequest;
import com.drareria.api.weather.v2.ListWeatherStationPropertiesResponse;
import com.drareria.api.weather.v2.WeatherStationProperties;
import com.drareria.api.weather.v2.WeatherStationV2;
import com.drareria.api.weather.v2.ListWeatherStationsRequest;
import com.drareria.api.weather.v2.ListWeatherStationsResponse;
import com.drareria.api.weather.v2.WeatherStation;
import com.drareria.api.weather.v2.WeatherStationServiceGrpc;
import com.drareria.api.weather.v2.WeatherStationV2;
import com.drareria.apiv4.property.grpc.Property;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: the account's weather stations and their current conditions
 * (held under the station's id); the stations a property can take its weather from (national and
 * personal ones, as {@code WeatherStationV2}).
 */
class WeatherStationServiceImpl extends WeatherStationServiceGrpc.WeatherStationServiceImplBase {
    private final Store store;

    WeatherStationServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void listWeatherStations(ListWeatherStationsRequest request, StreamObserver<ListWeatherStationsResponse> observer) {
        // the account's stations, and in their v2 form its Tempests (the stations that are its own)
        Store.answer(observer, () -> ListWeatherStationsResponse.newBuilder().addAllWeatherStations(store.list(WeatherStation.class, null))
                .addAllWeatherStation(store.list(WeatherStationV2.class, null).stream()
                        .filter(station -> station.getProperties().getStationType() == WeatherStationType.WEATHER_FLOW).toList())
                .build());
    }

    @Override
    public void getCurrentWeatherConditions(GetCurrentWeatherConditionsRequest request, StreamObserver<GetCurrentWeatherConditionsResponse> observer) {
        Store.answer(observer, () -> store.get(GetCurrentWeatherConditionsResponse.class, request.getWeatherStationId()));
    }

    @Override
    public void getWeatherStation(GetWeatherStationRequest request, StreamObserver<GetWeatherStationResponse> observer) {
        Store.answer(observer, () -> GetWeatherStationResponse.newBuilder().setWeatherStation(store.get(WeatherStationV2.class, request.getWeatherStationId())).build());
    }

    /**
     * The national and personal stations, each with its distance in km from the point.
     */
    @Override
    public void listWeatherStationProperties(ListWeatherStationPropertiesRequest request, StreamObserver<ListWeatherStationPropertiesResponse> observer) {
        Store.answer(observer, () -> {
            ListWeatherStationPropertiesResponse.Builder response = ListWeatherStationPropertiesResponse.newBuilder();
            for (WeatherStationV2 station : store.list(WeatherStationV2.class, null)) {
                WeatherStationProperties properties = station.getProperties();
                if (properties.getStationType() == WeatherStationType.PWS || properties.getStationType() == WeatherStationType.NATIONAL)
                    response.addWeatherStations(properties.toBuilder().setDistance(km(request.getGeoPoint().getLatitude(), request.getGeoPoint().getLongitude(),
                            properties.getGeoPoint().getLatitude(), properties.getGeoPoint().getLongitude())));
            }
            return response.build();
        });
    }

    /**
     * The station with that identifier; a new one when there is none.
     */
    @Override
    public void getOrCreateWeatherStation(GetOrCreateWeatherStationRequest request, StreamObserver<GetOrCreateWeatherStationResponse> observer) {
        Store.answer(observer, () -> {
            for (WeatherStationV2 station : store.list(WeatherStationV2.class, null))
                if (station.getProperties().getStationIdentifier().equals(request.getStationIdentifier()))
                    return GetOrCreateWeatherStationResponse.newBuilder().setWeatherStation(station).build();
            WeatherStationV2 station = WeatherStationV2.newBuilder()
                    .setProperties(WeatherStationProperties.newBuilder().setStationIdentifier(request.getStationIdentifier())).build();
            return GetOrCreateWeatherStationResponse.newBuilder().setWeatherStation(store.put(station, null)).build();
        });
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Removes the station with all that is held under its id (its conditions), and from the homes that hold it or take their weather from it. */
    @Override
    public void deleteWeatherStation(DeleteWeatherStationRequest request, StreamObserver<DeleteWeatherStationResponse> observer) {
        Store.answer(observer, () -> {
            String id = request.getWeatherStationId();
            store.delete(WeatherStationV2.class, id);
            for (Property home : store.list(Property.class, null)) {
                Property.Builder without = home.toBuilder().clearEntities()
                        .addAllEntities(home.getEntitiesList().stream().filter(entity -> !entity.getId().equals(id)).toList());
                if (home.getWeatherStationId().getValue().equals(id))
                    without.clearWeatherStationId();
                store.put(without.build(), null);
            }
            return DeleteWeatherStationResponse.getDefaultInstance();
        });
    }
}
