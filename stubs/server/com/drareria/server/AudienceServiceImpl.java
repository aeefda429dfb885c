package com.drareria.server;

import com.drareria.apiv4.audience.grpc.AudienceServiceGrpc;
import com.drareria.apiv4.audience.grpc.GetPromotionCardsForUserRequest;
import com.drareria.apiv4.audience.grpc.GetPromotionCardsForUserResponse;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: the promotion cards shown to a user (apiv4 AudienceService), as
 * held under the user's id; none unless held.
 */
class AudienceServiceImpl extends AudienceServiceGrpc.AudienceServiceImplBase {
    private final Store store;

    AudienceServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void getPromotionCardsForUser(GetPromotionCardsForUserRequest request, StreamObserver<GetPromotionCardsForUserResponse> observer) {
        Store.answer(observer, () -> {
            GetPromotionCardsForUserResponse cards = store.find(GetPromotionCardsForUserResponse.class, request.getUserId());
            return cards != null ? cards : GetPromotionCardsForUserResponse.getDefaultInstance();
        });
    }
}
