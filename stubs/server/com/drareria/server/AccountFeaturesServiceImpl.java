package com.drareria.server;

import com.drareria.apiv4.user.grpc.GetAccountFeaturesRequest;
import com.drareria.apiv4.user.grpc.GetAccountFeaturesResponse;
import com.drareria.apiv4.user.grpc.UserServiceGrpc;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: the account's features (apiv4 UserService), as seeded under the
 * user; none unless seeded.
 */
class AccountFeaturesServiceImpl extends UserServiceGrpc.UserServiceImplBase {
    private final Store store;

    AccountFeaturesServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void getAccountFeatures(GetAccountFeaturesRequest request, StreamObserver<GetAccountFeaturesResponse> observer) {
        Store.answer(observer, () -> {
            GetAccountFeaturesResponse features = store.find(GetAccountFeaturesResponse.class, request.getUserId());
            return features != null ? features : GetAccountFeaturesResponse.getDefaultInstance();
        });
    }
}
