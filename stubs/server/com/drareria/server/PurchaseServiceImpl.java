package com.drareria.server;

import com.drareria.apiv4.purchase.grpc.ActivationCode;
import com.drareria.apiv4.purchase.grpc.GetActivationCodeRequest;
import com.drareria.apiv4.purchase.grpc.GetActivationCodeResponse;
import com.drareria.apiv4.purchase.grpc.ListUnredeemedPurchasesRequest;
import com.drareria.apiv4.purchase.grpc.ListUnredeemedPurchasesResponse;
import com.drareria.apiv4.purchase.grpc.PurchaseServiceGrpc;
import com.drareria.apiv4.purchase.grpc.RedeemActivationCodeRequest;
import com.drareria.apiv4.purchase.grpc.RedeemActivationCodeResponse;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: the user's store purchases not yet applied to a device, as
 * seeded under the user; none unless seeded (nothing is bought through the store stand-in). The
 * activation codes sold with devices, held under their code: a redeemed one is no longer available.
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

    @Override
    public void getActivationCode(GetActivationCodeRequest request, StreamObserver<GetActivationCodeResponse> observer) {
        Store.answer(observer, () -> GetActivationCodeResponse.newBuilder().setActivationCode(store.get(ActivationCode.class, request.getCode())).build());
    }

    @Override
    public void redeemActivationCode(RedeemActivationCodeRequest request, StreamObserver<RedeemActivationCodeResponse> observer) {
        Store.answer(observer, () -> {
            ActivationCode code = store.get(ActivationCode.class, request.getCode());
            if (code.getStatus() != ActivationCode.Status.AVAILABLE)
                throw io.grpc.Status.FAILED_PRECONDITION.withDescription("Activation code " + request.getCode() + " already used").asRuntimeException();
            store.put(code.toBuilder().setStatus(ActivationCode.Status.STATUS_UNSPECIFIED).build(), request.getCode());
            return RedeemActivationCodeResponse.getDefaultInstance();
        });
    }
}
