package com.drareria.server;

import com.drareria.apiv4.soil.grpc.CreateSoilTestKitRequest;
import com.drareria.apiv4.soil.grpc.ListSoilProductsBySoilTestRequest;
import com.drareria.apiv4.soil.grpc.ListSoilProductsRequest;
import com.drareria.apiv4.soil.grpc.ListSoilProductsResponse;
import com.drareria.apiv4.soil.grpc.SoilServiceGrpc;

import com.google.protobuf.Empty;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: the soil products recommended for a home (stored under the home's
 * id) or suggested by a soil test kit's results (under the kit's id; none for a registered kit whose
 * test is not read yet); a kit registered to a home is kept under its number, its home as what it
 * belongs to.
 */
class SoilServiceImpl extends SoilServiceGrpc.SoilServiceImplBase {
    private final Store store;

    SoilServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void listSoilProducts(ListSoilProductsRequest request, StreamObserver<ListSoilProductsResponse> observer) {
        Store.answer(observer, () -> store.get(ListSoilProductsResponse.class, request.getPropertyId()));
    }

    @Override
    public void listSoilProductsBySoilTest(ListSoilProductsBySoilTestRequest request, StreamObserver<ListSoilProductsResponse> observer) {
        Store.answer(observer, () -> {
            ListSoilProductsResponse products = store.find(ListSoilProductsResponse.class, request.getSoilTestId());
            if (products != null)
                return products;
            store.get(CreateSoilTestKitRequest.class, request.getSoilTestId());
            return ListSoilProductsResponse.getDefaultInstance();
        });
    }

    @Override
    public void createSoilTestKit(CreateSoilTestKitRequest request, StreamObserver<Empty> observer) {
        Store.answer(observer, () -> {
            store.put(request, request.getKitId());
            return Empty.getDefaultInstance();
        });
    }
}
