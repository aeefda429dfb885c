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
import com.google.protobuf.Empty;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: the account's properties (homes), each listing the entities
 * (locations, hubs, areas, stations) it holds.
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
    public void listProperties(ListPropertiesRequest request, StreamObserver<ListPropertiesResponse> observer) {
        Store.answer(observer, () -> ListPropertiesResponse.newBuilder().addAllProperties(store.list(Property.class, null)).build());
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
}
