package com.drareria.server;

import com.drareria.api.device.Feature;
import com.drareria.api.device.GetDeviceFeaturesResponse;
import com.drareria.apiv4.purchase.grpc.ActivationCode;
import com.drareria.apiv4.purchase.grpc.GetActivationCodeRequest;
import com.drareria.apiv4.purchase.grpc.GetActivationCodeResponse;
import com.drareria.apiv4.purchase.grpc.ListUnredeemedPurchasesRequest;
import com.drareria.apiv4.purchase.grpc.ListUnredeemedPurchasesResponse;
import com.drareria.apiv4.purchase.grpc.PurchaseServiceGrpc;
import com.drareria.apiv4.purchase.grpc.RedeemActivationCodeRequest;
import com.drareria.apiv4.purchase.grpc.RedeemActivationCodeResponse;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.util.Map;

/**
 * Stand-in for the app's server: the user's store purchases not yet applied to a device, as
 * seeded under the user; none unless seeded (nothing is bought through the store stand-in). The
 * activation codes sold with devices or features, held under their code: a redeemed one is no longer
 * available, and one sold for a feature unlocks it on the device it is redeemed for.
 */
class PurchaseServiceImpl extends PurchaseServiceGrpc.PurchaseServiceImplBase {
    /**
     * The feature each product unlocks (the store's product ids).
     */
    private static final Map<String, Feature.FeatureName> FEATURES = Map.of(
            "com.drareria.iro.premiumwirestatus", Feature.FeatureName.AMPERAGE_MONITORING,
            "com.drareria.iro.weatheradjust", Feature.FeatureName.WEATHER_ADJUST);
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
                throw Status.FAILED_PRECONDITION.withDescription("Activation code " + request.getCode() + " already used").asRuntimeException();
            store.put(code.toBuilder().setStatus(ActivationCode.Status.STATUS_UNSPECIFIED).build(), request.getCode());
            Feature.FeatureName feature = FEATURES.get(code.getProductId());
            if (feature != null) {
                GetDeviceFeaturesResponse features = store.find(GetDeviceFeaturesResponse.class, request.getDeviceId());
                store.put((features != null ? features.toBuilder() : GetDeviceFeaturesResponse.newBuilder())
                        .addFeatures(Feature.newBuilder().setName(feature)).build(), request.getDeviceId());
            }
            return RedeemActivationCodeResponse.getDefaultInstance();
        });
    }
}
