package com.drareria.server;

import com.drareria.api.device.ControllerState;
import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.GetLocationRequest;
import com.drareria.api.location.GetLocationResponse;
import com.drareria.api.location.ListLocationsRequest;
import com.drareria.api.location.ListLocationsResponse;
import com.drareria.api.location.Location;
import com.drareria.api.location.LocationThreshold;
import com.drareria.api.location.GetAvailableThresholdValuesRequest;
import com.drareria.api.location.GetAvailableThresholdValuesResponse;
import com.drareria.api.location.UpdateLocationThresholdRequest;
import com.drareria.api.location.UpdateLocationThresholdResponse;
import com.drareria.api.location.LocationServiceGrpc;
import com.drareria.api.location.LocationState;
import com.drareria.api.location.LocationSummary;
import com.drareria.api.location.DeleteLocationRequest;
import com.drareria.api.location.DeleteLocationResponse;
import com.drareria.api.location.DeleteSharedLocationRequest;
import com.drareria.api.location.DeleteSharedLocationResponse;
import com.drareria.api.location.DeleteSharedLocationGrantRequest;
import com.drareria.api.location.DeleteSharedLocationGrantResponse;
import com.drareria.api.location.ShareLocationWithEmailRequest;
import com.drareria.api.location.ShareLocationWithEmailResponse;
import com.drareria.api.location.ShareLocationQRRequest;
import com.drareria.api.location.ShareLocationQRResponse;
import com.drareria.api.location.SharedLocation;
import com.drareria.api.location.SharedLocationGrant;
import com.drareria.api.location.ViewSharedLocationGrantsRequest;
import com.drareria.api.location.ViewSharedLocationGrantsResponse;
import com.drareria.api.location.ViewSharedLocationsRequest;
import com.drareria.api.location.ViewSharedLocationsResponse;
import com.drareria.api.user.User;

import io.grpc.stub.StreamObserver;

import java.util.UUID;

/**
 * Stand-in for the app's server: the calling user's locations (a controller's site), those it owns
 * and those shared with it, each with the devices it holds; a location's state is its controller's.
 */
class LocationServiceImpl extends LocationServiceGrpc.LocationServiceImplBase {
    private final Store store;

    LocationServiceImpl(Store store) {
        this.store = store;
    }

    /**
     * Sets the location's threshold of that name (added when it has none).
     */
    @Override
    public void updateLocationThreshold(UpdateLocationThresholdRequest request, StreamObserver<UpdateLocationThresholdResponse> observer) {
        Store.answer(observer, () -> {
            Location location = store.get(Location.class, request.getLocationId());
            Location.Builder builder = location.toBuilder().clearThreshold().addThreshold(request.getLocationThreshold());
            for (LocationThreshold threshold : location.getThresholdList())
                if (threshold.getName() != request.getLocationThreshold().getName())
                    builder.addThreshold(threshold);
            return UpdateLocationThresholdResponse.newBuilder().setLocation(store.put(builder.build(), null)).build();
        });
    }

    /**
     * The values a threshold can take: the seeded list under the threshold's name.
     */
    @Override
    public void getAvailableThresholdValues(GetAvailableThresholdValuesRequest request, StreamObserver<GetAvailableThresholdValuesResponse> observer) {
        Store.answer(observer, () -> store.get(GetAvailableThresholdValuesResponse.class, request.getName().name()));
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
                if (store.ownedByCaller(location.getId()) || store.list(User.class, location.getId()).stream().anyMatch(shared ->
                        shared.getEmailAddress().equalsIgnoreCase(store.get(User.class, Store.CALLER.get()).getEmailAddress())))
                    response.addLocations(summary(location));
            return response.build();
        });
    }

    /**
     * The person a location is shared with is kept as a user that belongs to the location.
     */
    @Override
    public void shareLocationWithEmail(ShareLocationWithEmailRequest request, StreamObserver<ShareLocationWithEmailResponse> observer) {
        Store.answer(observer, () -> {
            store.put(User.newBuilder().setEmailAddress(request.getEmailAddress()).build(), store.get(Location.class, request.getLocationId()).getId());
            return ShareLocationWithEmailResponse.getDefaultInstance();
        });
    }

    /**
     * Limited access: a grant of the location to the email until it expires, with a code of its
     * own; a location holds one grant.
     */
    @Override
    public void shareLocationQR(ShareLocationQRRequest request,
            StreamObserver<ShareLocationQRResponse> observer) {
        Store.answer(observer, () -> {
            store.put(SharedLocationGrant.newBuilder().setCode(UUID.randomUUID().toString()).setEmailAddress(request.getEmailAddress())
                    .setExpires(request.getExpires()).build(), store.get(Location.class, request.getLocationId()).getId());
            return ShareLocationQRResponse.getDefaultInstance();
        });
    }

    @Override
    public void viewSharedLocations(ViewSharedLocationsRequest request, StreamObserver<ViewSharedLocationsResponse> observer) {
        Store.answer(observer, () -> {
            ViewSharedLocationsResponse.Builder response = ViewSharedLocationsResponse.newBuilder();
            for (User user : store.list(User.class, request.getLocationId()))
                response.addSharedLocations(SharedLocation.newBuilder().setUser(user));
            return response.build();
        });
    }

    /**
     * The grants of a location: at most one, stored under the location's id.
     */
    @Override
    public void viewSharedLocationGrants(ViewSharedLocationGrantsRequest request, StreamObserver<ViewSharedLocationGrantsResponse> observer) {
        Store.answer(observer, () -> {
            SharedLocationGrant grant = store.find(SharedLocationGrant.class, request.getLocationId());
            return grant == null ? ViewSharedLocationGrantsResponse.getDefaultInstance() : ViewSharedLocationGrantsResponse.newBuilder().addSharedLocationGrants(grant).build();
        });
    }

    /**
     * Revokes a person's access; the account's own user leaving a location shared with it drops the
     * location from the account.
     */
    @Override
    public void deleteSharedLocation(DeleteSharedLocationRequest request, StreamObserver<DeleteSharedLocationResponse> observer) {
        Store.answer(observer, () -> {
            if (request.getLocationId().equals(store.parent(request.getAccountSharedWith())))
                store.delete(User.class, request.getAccountSharedWith());
            else
                store.delete(Location.class, request.getLocationId());
            return DeleteSharedLocationResponse.getDefaultInstance();
        });
    }

    /**
     * Revokes the grant with the code.
     */
    @Override
    public void deleteSharedLocationGrant(DeleteSharedLocationGrantRequest request,
            StreamObserver<DeleteSharedLocationGrantResponse> observer) {
        Store.answer(observer, () -> {
            for (Location location : store.list(Location.class, null)) {
                SharedLocationGrant grant = store.find(SharedLocationGrant.class, location.getId());
                if (grant != null && grant.getCode().equals(request.getCode()))
                    store.drop(SharedLocationGrant.class, location.getId());
            }
            return DeleteSharedLocationGrantResponse.getDefaultInstance();
        });
    }

    @Override
    public void deleteLocation(DeleteLocationRequest request, StreamObserver<DeleteLocationResponse> observer) {
        Store.answer(observer, () -> {
            store.delete(Location.class, request.getLocationId());
            return DeleteLocationResponse.getDefaultInstance();
        });
    }

    LocationSummary summary(Location location) {
        LocationSummary.Builder summary = LocationSummary.newBuilder().setLocation(location.toBuilder().setOwner(store.ownedByCaller(location.getId())))
                .setOwner(store.get(User.class, store.owner(location.getId()))).addAllDevices(location.getDevicesList());
        for (DeviceInfo device : location.getDevicesList()) {
            ControllerState state = store.find(ControllerState.class, device.getId());
            if (state != null)
                summary.setState(LocationState.newBuilder().setStateValue(state.getStateValue()).setFirmwareVersion(state.getFirmwareVersion()));
        }
        return summary.build();
    }
}
