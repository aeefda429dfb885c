package com.drareria.server;

import com.drareria.apiv4.lighting.grpc.GetLightingAreaRequest;
import com.drareria.apiv4.lighting.grpc.GetLightingAreaResponse;
import com.drareria.apiv4.lighting.grpc.LightingArea;
import com.drareria.apiv4.lighting.grpc.LightingScene;
import com.drareria.apiv4.lighting.grpc.LightingServiceGrpc;
import com.drareria.apiv4.lighting.grpc.LightingZone;
import com.drareria.apiv4.lighting.grpc.ListLightingAreasRequest;
import com.drareria.apiv4.lighting.grpc.ListLightingAreasResponse;
import com.drareria.apiv4.lighting.grpc.ListLightingScenesRequest;
import com.drareria.apiv4.lighting.grpc.ListLightingScenesResponse;
import com.drareria.apiv4.lighting.grpc.ListLightingZonesRequest;
import com.drareria.apiv4.lighting.grpc.ListLightingZonesResponse;
import com.drareria.apiv4.lighting.grpc.SetLightingZoneStatesRequest;
import com.google.protobuf.Empty;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: lighting areas and the lighting zones that belong to them.
 */
class LightingServiceImpl extends LightingServiceGrpc.LightingServiceImplBase {
    private final Store store;

    LightingServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void listLightingAreas(ListLightingAreasRequest request, StreamObserver<ListLightingAreasResponse> observer) {
        Store.answer(observer, () -> ListLightingAreasResponse.newBuilder().addAllLightingAreas(store.list(LightingArea.class, null)).build());
    }

    @Override
    public void listLightingZones(ListLightingZonesRequest request, StreamObserver<ListLightingZonesResponse> observer) {
        Store.answer(observer, () -> ListLightingZonesResponse.newBuilder()
                .addAllLightingZones(store.list(LightingZone.class, store.get(LightingArea.class, request.getLightingAreaId()).getId())).build());
    }

    /**
     * The zones take the state at once.
     */
    @Override
    public void setLightingZoneStates(SetLightingZoneStatesRequest request, StreamObserver<Empty> observer) {
        Store.answer(observer, () -> {
            for (String id : request.getIdList()) {
                LightingZone.Builder zone = store.get(LightingZone.class, id).toBuilder();
                zone.getReportedStateBuilder().setState(request.getState()).setLightingZoneState(request.getState());
                store.put(zone.build(), null);
            }
            return Empty.getDefaultInstance();
        });
    }

    @Override
    public void getLightingArea(GetLightingAreaRequest request, StreamObserver<GetLightingAreaResponse> observer) {
        Store.answer(observer, () -> GetLightingAreaResponse.newBuilder().setLightingArea(store.get(LightingArea.class, request.getId())).build());
    }

    @Override
    public void listLightingScenes(ListLightingScenesRequest request, StreamObserver<ListLightingScenesResponse> observer) {
        Store.answer(observer, () -> ListLightingScenesResponse.newBuilder()
                .addAllLightingScenes(store.list(LightingScene.class, store.get(LightingArea.class, request.getLightingAreaId()).getId())).build());
    }
}
