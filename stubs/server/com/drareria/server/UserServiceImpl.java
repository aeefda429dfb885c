package com.drareria.server;

import com.drareria.api.location.Location;
import com.drareria.api.user.CreateUserAndVirtualIrrigationControllerRequest;
import com.drareria.api.user.CreateUserAndVirtualIrrigationControllerResponse;
import com.drareria.api.user.GetUserRequest;
import com.drareria.api.user.GetUserResponse;
import com.drareria.api.user.GrantControllerOwnershipRequest;
import com.drareria.api.user.GrantControllerOwnershipResponse;
import com.drareria.api.user.MigrateV2UserRequest;
import com.drareria.api.user.MigrateV2UserResponse;
import com.drareria.api.user.UpdatePasswordRequest;
import com.drareria.api.user.UpdatePasswordResponse;
import com.drareria.api.user.UpdateUserPreferenceRequest;
import com.drareria.api.user.UpdateUserPreferenceResponse;
import com.drareria.api.user.UpdateUserRequest;
import com.drareria.api.user.UpdateUserResponse;
import com.drareria.api.user.User;
import com.drareria.api.user.UserPreference;
import com.drareria.api.user.UserServiceGrpc;
import com.drareria.apiv4.property.grpc.Property;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's server: the account's user, its profile, preferences and password.
 */
class UserServiceImpl extends UserServiceGrpc.UserServiceImplBase {
    private final Store store;

    UserServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void getUser(GetUserRequest request, StreamObserver<GetUserResponse> observer) {
        Store.answer(observer, () -> GetUserResponse.newBuilder().setUser(store.get(User.class, request.getId())).build());
    }

    @Override
    public void updateUser(UpdateUserRequest request, StreamObserver<UpdateUserResponse> observer) {
        Store.answer(observer, () -> UpdateUserResponse.newBuilder()
                .setUser(store.put(Store.update(store.get(User.class, request.getUserId()), request), null)).build());
    }

    /**
     * A wrong old password is INVALID_ARGUMENT; the new one signs in from then on.
     */
    @Override
    public void updatePassword(UpdatePasswordRequest request, StreamObserver<UpdatePasswordResponse> observer) {
        Store.answer(observer, () -> {
            String id = store.get(User.class, request.getUserId()).getId();
            synchronized (store) {
                if (!request.getOldPassword().equals(id.equals(store.userId) ? store.password : store.passwords.get(id)))
                    throw Status.INVALID_ARGUMENT.withDescription("wrong password").asRuntimeException();
                if (id.equals(store.userId))
                    store.password = request.getNewPassword();
                else
                    store.passwords.put(id, request.getNewPassword());
            }
            return UpdatePasswordResponse.getDefaultInstance();
        });
    }

    /**
     * The account is already here: migrating it only checks the name and that a V1 token came with
     * it (NOT_FOUND otherwise).
     */
    @Override
    public void migrateV2User(MigrateV2UserRequest request, StreamObserver<MigrateV2UserResponse> observer) {
        Store.answer(observer, () -> {
            if (request.getOauthToken().isEmpty() || !request.getUsername().equals(store.get(User.class, store.userId).getUsername()))
                throw Status.NOT_FOUND.withDescription("no account to migrate").asRuntimeException();
            return MigrateV2UserResponse.getDefaultInstance();
        });
    }

    /**
     * Replaces the preference of the same name, or adds it.
     */
    @Override
    public void updateUserPreference(UpdateUserPreferenceRequest request, StreamObserver<UpdateUserPreferenceResponse> observer) {
        Store.answer(observer, () -> {
            User.Builder user = store.get(User.class, request.getUserId()).toBuilder();
            List<UserPreference> preferences = new ArrayList<>(user.getPreferenceList());
            preferences.removeIf(p -> p.getName() == request.getPreference().getName());
            preferences.add(request.getPreference());
            user.clearPreference().addAllPreference(preferences);
            return UpdateUserPreferenceResponse.newBuilder().setUser(store.put(user.build(), null)).build();
        });
    }

    /**
     * A new user, who signs in with the email address and password chosen; ALREADY_EXISTS when an
     * account has that email address. The location and virtual controller the request may also hold
     * are not made (registration sends none).
     */
    @Override
    public void createUserAndVirtualIrrigationController(CreateUserAndVirtualIrrigationControllerRequest request,
            StreamObserver<CreateUserAndVirtualIrrigationControllerResponse> observer) {
        Store.answer(observer, () -> {
            if (account(request.getEmailAddress()) != null)
                throw Status.ALREADY_EXISTS.withDescription("An account already uses " + request.getEmailAddress() + ".").asRuntimeException();
            User user = store.put(User.newBuilder().setUsername(request.getEmailAddress()).setFirstName(request.getFirstName())
                    .setLastName(request.getLastName()).setEmailAddress(request.getEmailAddress())
                    .setPhoneNumber(request.getPhoneNumber()).build(), null);
            store.passwords.put(user.getId(), request.getPassword());
            return CreateUserAndVirtualIrrigationControllerResponse.newBuilder().setUser(user).build();
        });
    }

    /**
     * Hands the controller's location to the account with the email (NOT_FOUND when none has it,
     * FAILED_PRECONDITION when it is the user's own), in a home of its own like the one that held
     * it: the location then stays with the user as a shared one only when asked (else it leaves the
     * user's homes), and with those it is shared with only when asked.
     */
    @Override
    public void grantControllerOwnership(GrantControllerOwnershipRequest request,
            StreamObserver<GrantControllerOwnershipResponse> observer) {
        Store.answer(observer, () -> {
            Location location = store.get(Location.class, String.valueOf(store.parent(request.getDeviceId())));
            User giver = store.get(User.class, request.getUserId());
            if (giver.getEmailAddress().equalsIgnoreCase(request.getToEmail()))
                throw Status.FAILED_PRECONDITION.withDescription("that is the owner").asRuntimeException();
            User recipient = account(request.getToEmail());
            if (recipient == null)
                throw Status.NOT_FOUND.withDescription("no account for " + request.getToEmail()).asRuntimeException();
            if (!request.getGrantSharedAccessExistingUsers())
                for (User shared : store.list(User.class, location.getId()))
                    store.delete(User.class, shared.getId());
            if (request.getGrantSharedAccess())
                store.put(User.newBuilder().setEmailAddress(giver.getEmailAddress()).build(), location.getId());
            store.own(location.getId(), recipient.getId());
            for (Property home : store.list(Property.class, null))
                for (int i = 0; i < home.getEntitiesCount(); i++)
                    if (home.getEntities(i).getId().equals(location.getId())) {
                        store.own(store.put(Property.newBuilder().setName(home.getName()).setAddress(home.getAddress())
                                .addEntities(home.getEntities(i)).build(), null).getId(), recipient.getId());
                        if (!request.getGrantSharedAccess())
                            store.put(home.toBuilder().removeEntities(i).build(), null);
                    }
            return GrantControllerOwnershipResponse.newBuilder().setGrantComplete(true).build();
        });
    }

    /**
     * The account (not a person something is shared with) with the email address; null if none.
     */
    private User account(String email) {
        return store.list(User.class, null).stream().filter(user -> store.parent(user.getId()) == null
                && user.getEmailAddress().equalsIgnoreCase(email)).findFirst().orElse(null);
    }
}
