package com.drareria.server;

import com.drareria.api.user.CreateUserAndVirtualIrrigationControllerRequest;
import com.drareria.api.user.CreateUserAndVirtualIrrigationControllerResponse;
import com.drareria.api.user.GetUserRequest;
import com.drareria.api.user.GetUserResponse;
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
     * A new user, who signs in with the email address and password chosen. The location and
     * virtual controller the request may also hold are not made (registration sends none).
     */
    @Override
    public void createUserAndVirtualIrrigationController(CreateUserAndVirtualIrrigationControllerRequest request,
            StreamObserver<CreateUserAndVirtualIrrigationControllerResponse> observer) {
        Store.answer(observer, () -> {
            User user = store.put(User.newBuilder().setUsername(request.getEmailAddress()).setFirstName(request.getFirstName())
                    .setLastName(request.getLastName()).setEmailAddress(request.getEmailAddress())
                    .setPhoneNumber(request.getPhoneNumber()).build(), null);
            store.passwords.put(user.getId(), request.getPassword());
            return CreateUserAndVirtualIrrigationControllerResponse.newBuilder().setUser(user).build();
        });
    }

    /**
     * Hands the controller's location to the account with the email (NOT_FOUND when none has it,
     * FAILED_PRECONDITION when it is the user's own): the location then stays with the user as a
     * shared one only when asked, and with those it is shared with only when asked.
     */
    @Override
    public void grantControllerOwnership(com.drareria.api.user.GrantControllerOwnershipRequest request,
            StreamObserver<com.drareria.api.user.GrantControllerOwnershipResponse> observer) {
        Store.answer(observer, () -> {
            com.drareria.api.location.Location location = store.get(com.drareria.api.location.Location.class, String.valueOf(store.parent(request.getDeviceId())));
            if (store.get(User.class, request.getUserId()).getEmailAddress().equalsIgnoreCase(request.getToEmail()))
                throw Status.FAILED_PRECONDITION.withDescription("that is the owner").asRuntimeException();
            if (store.list(User.class, null).stream().noneMatch(user -> store.parent(user.getId()) == null && user.getEmailAddress().equalsIgnoreCase(request.getToEmail())))
                throw Status.NOT_FOUND.withDescription("no account for " + request.getToEmail()).asRuntimeException();
            if (!request.getGrantSharedAccessExistingUsers())
                for (User shared : store.list(User.class, location.getId()))
                    store.delete(User.class, shared.getId());
            if (request.getGrantSharedAccess())
                store.put(location.toBuilder().setOwner(false).build(), null);
            else
                store.delete(com.drareria.api.location.Location.class, location.getId());
            return com.drareria.api.user.GrantControllerOwnershipResponse.newBuilder().setGrantComplete(true).build();
        });
    }
}
