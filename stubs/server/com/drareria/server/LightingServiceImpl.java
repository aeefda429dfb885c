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
import com.drareria.apiv4.lighting.grpc.CreateLightingProgramRequest;
import com.drareria.apiv4.lighting.grpc.CreateLightingSceneRequest;
import com.drareria.apiv4.lighting.grpc.CreateLightingZoneGroupRequest;
import com.drareria.apiv4.lighting.grpc.DeleteLightingProgramRequest;
import com.drareria.apiv4.lighting.grpc.GetLightingProgramRequest;
import com.drareria.apiv4.lighting.grpc.GetLightingProgramResponse;
import com.drareria.apiv4.lighting.grpc.LightingProgram;
import com.drareria.apiv4.lighting.grpc.LightingZoneGroup;
import com.drareria.apiv4.lighting.grpc.ListLightingProgramsRequest;
import com.drareria.apiv4.lighting.grpc.ListLightingProgramsResponse;
import com.drareria.apiv4.lighting.grpc.ListLightingZoneGroupsRequest;
import com.drareria.apiv4.lighting.grpc.ListLightingZoneGroupsResponse;
import com.drareria.apiv4.lighting.grpc.NullableLightingTime;
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramRequest;
import com.drareria.apiv4.lighting.grpc.UpdateLightingProgramResponse;
import com.google.protobuf.Empty;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: lighting areas and the lighting zones, zone groups, scenes and
 * programs (schedules) that belong to them.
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

    @Override
    public void listLightingZoneGroups(ListLightingZoneGroupsRequest request, StreamObserver<ListLightingZoneGroupsResponse> observer) {
        Store.answer(observer, () -> ListLightingZoneGroupsResponse.newBuilder()
                .addAllLightingZoneGroups(store.list(LightingZoneGroup.class, store.get(LightingArea.class, request.getLightingAreaId()).getId())).build());
    }

    @Override
    public void listLightingPrograms(ListLightingProgramsRequest request, StreamObserver<ListLightingProgramsResponse> observer) {
        Store.answer(observer, () -> ListLightingProgramsResponse.newBuilder()
                .addAllLightingPrograms(store.list(LightingProgram.class, store.get(LightingArea.class, request.getLightingAreaId()).getId())).build());
    }

    @Override
    public void getLightingProgram(GetLightingProgramRequest request, StreamObserver<GetLightingProgramResponse> observer) {
        Store.answer(observer, () -> GetLightingProgramResponse.newBuilder().setLightingProgram(store.get(LightingProgram.class, request.getId())).build());
    }

    /**
     * A new program of the area, enabled, in the default blue.
     */
    @Override
    public void createLightingProgram(CreateLightingProgramRequest request, StreamObserver<Empty> observer) {
        Store.answer(observer, () -> {
            String areaId = store.get(LightingArea.class, request.getLightingAreaId()).getId();
            LightingProgram.Builder program = LightingProgram.newBuilder().setName(request.getName()).setEnabled(true).setColorHex("#1565C0")
                    .addAllDaysOfWeek(request.getDaysOfWeekList());
            if (request.hasOnAt()) program.setOnAt(request.getOnAt());
            if (request.hasOffAt()) program.setOffAt(request.getOffAt());
            if (request.hasLightingZoneIds()) program.setLightingZoneIds(request.getLightingZoneIds());
            if (request.hasLightingZoneGroupIds()) program.setLightingZoneGroupIds(request.getLightingZoneGroupIds());
            if (request.hasLightingSceneIds()) program.setLightingSceneIds(request.getLightingSceneIds());
            store.put(program.build(), areaId);
            return Empty.getDefaultInstance();
        });
    }

    /**
     * Sets what the request sets; an explicit null time clears it, and a new set of zones, groups
     * or scenes replaces what the program targeted.
     */
    @Override
    public void updateLightingProgram(UpdateLightingProgramRequest request, StreamObserver<UpdateLightingProgramResponse> observer) {
        Store.answer(observer, () -> {
            LightingProgram.Builder program = Store.update(store.get(LightingProgram.class, request.getId()), request).toBuilder();
            if (request.hasDaysOfWeek()) program.clearDaysOfWeek().addAllDaysOfWeek(request.getDaysOfWeek().getDaysOfWeekList());
            if (request.hasOnAt()) {
                if (request.getOnAt().getKindCase() == NullableLightingTime.KindCase.LIGHTING_TIME) program.setOnAt(request.getOnAt().getLightingTime());
                else program.clearOnAt();
            }
            if (request.hasOffAt()) {
                if (request.getOffAt().getKindCase() == NullableLightingTime.KindCase.LIGHTING_TIME) program.setOffAt(request.getOffAt().getLightingTime());
                else program.clearOffAt();
            }
            if (request.hasLightingZoneIds() || request.hasLightingZoneGroupIds() || request.hasLightingSceneIds()) {
                program.clearLightingZoneIds().clearLightingZoneGroupIds().clearLightingSceneIds();
                if (request.hasLightingZoneIds()) program.setLightingZoneIds(request.getLightingZoneIds());
                if (request.hasLightingZoneGroupIds()) program.setLightingZoneGroupIds(request.getLightingZoneGroupIds());
                if (request.hasLightingSceneIds()) program.setLightingSceneIds(request.getLightingSceneIds());
            }
            store.put(program.build(), null);
            return UpdateLightingProgramResponse.getDefaultInstance();
        });
    }

    @Override
    public void deleteLightingProgram(DeleteLightingProgramRequest request, StreamObserver<Empty> observer) {
        Store.answer(observer, () -> {
            store.delete(LightingProgram.class, request.getId());
            return Empty.getDefaultInstance();
        });
    }

    /**
     * A new zone group (an "area" in the app) of the lighting area.
     */
    @Override
    public void createLightingZoneGroup(CreateLightingZoneGroupRequest request, StreamObserver<Empty> observer) {
        Store.answer(observer, () -> {
            String areaId = store.get(LightingArea.class, request.getLightingAreaId()).getId();
            store.put(LightingZoneGroup.newBuilder().setName(request.getName()).addAllLightingZoneIds(request.getLightingZoneIdsList()).build(), areaId);
            return Empty.getDefaultInstance();
        });
    }

    @Override
    public void createLightingScene(CreateLightingSceneRequest request, StreamObserver<Empty> observer) {
        Store.answer(observer, () -> {
            String areaId = store.get(LightingArea.class, request.getLightingAreaId()).getId();
            store.put(LightingScene.newBuilder().setName(request.getName()).build(), areaId);
            return Empty.getDefaultInstance();
        });
    }
}
