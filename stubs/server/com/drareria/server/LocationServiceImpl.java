package com.drareria.server;

import com.drareria.api.device.ControllerState;
import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.GetLocationRequest;
import com.drareria.api.location.GetLocationResponse;
import com.drareria.api.location.ListLocationsRequest;
import com.drareria.api.location.ListLocationsResponse;
import com.drareria.api.location.Location;
import com.drareria.api.location.LocationServiceGrpc;
import com.drareria.api.location.LocationState;
import com.drareria.api.location.LocationSummary;
import com.drareria.api.user.User;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: the account's locations (a controller's site), each with the
 * devices it holds; a location's state is its controller's.
 */
class LocationServiceImpl extends LocationServiceGrpc.LocationServiceImplBase {
    private final Store store;

    LocationServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void getLocation(GetLocationRequest request, StreamObserver<GetLocationResponse> observer) {
        Store.answer(observer, () -> GetLocationResponse.newBuilder().setLocationSummary(summary(store.get(Location.class, request.getLocationId()))).build());
    }

    @Override
    public void listLocations(ListLocationsRequest request, StreamObserver<ListLocationsResponse> observer) {
        Store.answer(observer, () -> {
            ListLocationsResponse.Builder response = ListLocationsResponse.newBuilder();
            for (Location location : store.list(Location.class, null))
                response.addLocations(summary(location));
            return response.build();
        });
    }

    LocationSummary summary(Location location) {
        LocationSummary.Builder summary = LocationSummary.newBuilder().setLocation(location)
                .setOwner(store.get(User.class, store.userId)).addAllDevices(location.getDevicesList());
        for (DeviceInfo device : location.getDevicesList()) {
            ControllerState state = store.find(ControllerState.class, device.getId());
            if (state != null)
                summary.setState(LocationState.newBuilder().setStateValue(state.getStateValue()));
        }
        return summary.build();
    }
}
