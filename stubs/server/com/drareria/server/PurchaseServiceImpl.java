package com.drareria.server;

import com.drareria.apiv4.purchase.grpc.ListUnredeemedPurchasesRequest;
import com.drareria.apiv4.purchase.grpc.ListUnredeemedPurchasesResponse;
import com.drareria.apiv4.purchase.grpc.PurchaseServiceGrpc;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: the user's store purchases not yet applied to a device, as
 * seeded under the user; none unless seeded (nothing is bought through the store stand-in).
 */
class PurchaseServiceImpl extends PurchaseServiceGrpc.PurchaseServiceImplBase {
    private final Store store;

    PurchaseServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void listUnredeemedPurchases(ListUnredeemedPurchasesRequest request, StreamObserver<ListUnredeemedPurchasesResponse> observer) {
        Store.answer(observer, () -> {
            ListUnredeemedPurchasesResponse purchases = store.find(ListUnredeemedPurchasesResponse.class, request.getUserId());
            return purchases != null ? purchases : ListUnredeemedPurchasesResponse.getDefaultInstance();
        });
    }
}
