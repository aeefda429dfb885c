package com.drareria.server;

import com.drareria.apiv4.property.grpc.CreatePropertyRequest;
import com.drareria.apiv4.property.grpc.CreatePropertyResponse;
import com.drareria.apiv4.core.grpc.ResourceId;
import com.drareria.apiv4.property.grpc.FindPropertyByEntityRequest;
import com.drareria.apiv4.property.grpc.FindPropertyByEntityResponse;
import com.drareria.apiv4.property.grpc.GetPropertyRequest;
import com.drareria.apiv4.property.grpc.GetPropertyResponse;
import com.drareria.apiv4.property.grpc.ListPropertiesRequest;
import com.drareria.apiv4.property.grpc.ListPropertiesResponse;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.apiv4.property.grpc.PropertyServiceGrpc;
import com.drareria.apiv4.property.grpc.UpdatePropertyRequest;
import com.drareria.apiv4.property.grpc.UpdatePropertyAddressRequest;
import com.drareria.apiv4.property.grpc.UpdatePropertyAddressResponse;
import com.drareria.apiv4.property.grpc.DeletePropertyRequest;
import com.drareria.apiv4.property.grpc.TransferPropertyEntityRequest;
import com.drareria.apiv4.property.grpc.TransferPropertyEntityResponse;
import com.drareria.apiv4.property.grpc.Entity;
import com.drareria.apiv4.core.grpc.Address;
import com.drareria.apiv4.property.grpc.GetPropertyCurrentWeatherConditionsRequest;
import com.drareria.apiv4.property.grpc.GetPropertyCurrentWeatherConditionsResponse;
import com.drareria.apiv4.property.grpc.GetPropertyWeatherRequest;
import com.drareria.apiv4.property.grpc.GetPropertyWeatherResponse;
import com.drareria.apiv4.weather.grpc.WeatherConditions;
import com.drareria.apiv4.weather.grpc.WeatherReading;
import com.google.protobuf.Empty;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.time.LocalDate;

/**
 * Stand-in for the app's server: the account's properties (homes), each listing the entities
 * (locations, hubs, areas, stations) it holds; a home's weather now (its WeatherConditions) and its
 * daily weather (a WeatherReading given to each day asked for), both held under the home's id.
 */
class PropertyServiceImpl extends PropertyServiceGrpc.PropertyServiceImplBase {
    private final Store store;

    PropertyServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void getProperty(GetPropertyRequest request, StreamObserver<GetPropertyResponse> observer) {
        Store.answer(observer, () -> GetPropertyResponse.newBuilder().setProperty(store.get(Property.class, request.getId())).build());
    }

    /**
     * The property holding the entity that the resource id names (a location, base station or weather station).
     */
    @Override
    public void findPropertyByEntity(FindPropertyByEntityRequest request, StreamObserver<FindPropertyByEntityResponse> observer) {
        Store.answer(observer, () -> {
            ResourceId id = request.getResourceId();
            for (Property property : store.list(Property.class, null))
                if (property.getEntitiesList().stream().anyMatch(entity -> !entity.getId().isEmpty() && (entity.getId().equals(id.getLocationId())
                        || entity.getId().equals(id.getBaseStationId()) || entity.getId().equals(id.getWeatherStationId()))))
                    return FindPropertyByEntityResponse.newBuilder().setProperty(property).build();
            throw Status.NOT_FOUND.asRuntimeException();
        });
    }

    @Override
    public void getPropertyCurrentWeatherConditions(GetPropertyCurrentWeatherConditionsRequest request,
                                                    StreamObserver<GetPropertyCurrentWeatherConditionsResponse> observer) {
        Store.answer(observer, () -> GetPropertyCurrentWeatherConditionsResponse.newBuilder()
                .setWeatherConditions(store.get(WeatherConditions.class, request.getPropertyId())).build());
    }

    /**
     * The home's reading for each day from the start date to the end date, both included.
     */
    @Override
    public void getPropertyWeather(GetPropertyWeatherRequest request, StreamObserver<GetPropertyWeatherResponse> observer) {
        Store.answer(observer, () -> {
            WeatherReading reading = store.get(WeatherReading.class, request.getPropertyId());
            GetPropertyWeatherResponse.Builder response = GetPropertyWeatherResponse.newBuilder();
            LocalDate end = SummaryServiceImpl.local(request.getEndDate());
            for (LocalDate day = SummaryServiceImpl.local(request.getStartDate()); !day.isAfter(end); day = day.plusDays(1))
                response.addWeatherReadings(reading.toBuilder().setDate(SummaryServiceImpl.date(day)));
            return response.build();
        });
    }

    @Override
    public void listProperties(ListPropertiesRequest request, StreamObserver<ListPropertiesResponse> observer) {
        Store.answer(observer, () -> {
            ListPropertiesResponse.Builder response = ListPropertiesResponse.newBuilder();
            for (Property property : store.list(Property.class, null))
                if (store.ownedByCaller(property.getId()))
                    response.addProperties(property);
            return response.build();
        });
    }

    @Override
    public void createProperty(CreatePropertyRequest request, StreamObserver<CreatePropertyResponse> observer) {
        Store.answer(observer, () -> CreatePropertyResponse.newBuilder()
                .setProperty(store.put(Property.newBuilder().setName(request.getName()).setAddress(request.getAddress()).build(), null)).build());
    }

    @Override
    public void updateProperty(UpdatePropertyRequest request, StreamObserver<Empty> observer) {
        Store.answer(observer, () -> {
            store.put(Store.update(store.get(Property.class, request.getId()), request), null);
            return Empty.getDefaultInstance();
        });
    }

    /**
     * The fields the request sets replace those of the property's address.
     */
    @Override
    public void updatePropertyAddress(UpdatePropertyAddressRequest request, StreamObserver<UpdatePropertyAddressResponse> observer) {
        Store.answer(observer, () -> {
            Property property = store.get(Property.class, request.getPropertyId());
            Address address = Store.update(property.getAddress(), request);
            store.put(property.toBuilder().setAddress(address).build(), null);
            return UpdatePropertyAddressResponse.newBuilder().setAddress(address).build();
        });
    }

    @Override
    public void deleteProperty(DeletePropertyRequest request, StreamObserver<Empty> observer) {
        Store.answer(observer, () -> {
            store.delete(Property.class, request.getId());
            return Empty.getDefaultInstance();
        });
    }

    /**
     * Moves the entity from the property holding it to the destination.
     */
    @Override
    public void transferPropertyEntity(TransferPropertyEntityRequest request, StreamObserver<TransferPropertyEntityResponse> observer) {
        Store.answer(observer, () -> {
            Property destination = store.get(Property.class, request.getDestinationPropertyId());
            Entity moved = Entity.newBuilder().setId(request.getEntityId()).build();
            for (Property property : store.list(Property.class, null)) {
                for (int i = 0; i < property.getEntitiesCount(); i++) {
                    if (property.getEntities(i).getId().equals(request.getEntityId())) {
                        moved = property.getEntities(i);
                        store.put(property.toBuilder().removeEntities(i).build(), null);
                        if (property.getId().equals(destination.getId()))
                            destination = store.get(Property.class, destination.getId());
                        break;
                    }
                }
            }
            store.put(destination.toBuilder().addEntities(moved).build(), null);
            return TransferPropertyEntityResponse.getDefaultInstance();
        });
    }
}
