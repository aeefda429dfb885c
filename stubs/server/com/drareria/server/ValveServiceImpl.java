package com.drareria.server;

import com.drareria.apiv4.property.grpc.Entity;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.apiv4.valve.grpc.BaseStation;
import com.drareria.apiv4.valve.grpc.BaseStationReportedState;
import com.drareria.apiv4.valve.grpc.CreateBaseStationAndAddressRequest;
import com.drareria.apiv4.valve.grpc.CreateBaseStationAndAddressResponse;
import com.drareria.apiv4.valve.grpc.GetBaseStationRequest;
import com.drareria.apiv4.valve.grpc.GetBaseStationResponse;
import com.drareria.apiv4.valve.grpc.GetNascentBaseStationRequest;
import com.drareria.apiv4.valve.grpc.GetNascentBaseStationResponse;
import com.drareria.apiv4.valve.grpc.GetValveRequest;
import com.drareria.apiv4.valve.grpc.GetValveResponse;
import com.drareria.apiv4.valve.grpc.ListBaseStationsRequest;
import com.drareria.apiv4.valve.grpc.ListBaseStationsResponse;
import com.drareria.apiv4.valve.grpc.ListValvesRequest;
import com.drareria.apiv4.valve.grpc.ListValvesResponse;
import com.drareria.apiv4.valve.grpc.StartWateringRequest;
import com.drareria.apiv4.valve.grpc.StopWateringRequest;
import com.drareria.apiv4.valve.grpc.UpgradeBaseStationFirmwareLatestRequest;
import com.drareria.apiv4.valve.grpc.UpgradeBaseStationFirmwareLatestResponse;
import com.drareria.apiv4.valve.grpc.UpgradeValveFirmwareLatestRequest;
import com.drareria.apiv4.valve.grpc.UpgradeValveFirmwareLatestResponse;
import com.drareria.apiv4.valve.grpc.Valve;
import com.drareria.apiv4.valve.grpc.ValveReportedState;
import com.drareria.apiv4.valve.grpc.ValveState;
import com.drareria.apiv4.valve.grpc.ValveServiceGrpc;
import com.drareria.apiv4.valve.grpc.WateringAction;
import com.google.protobuf.Empty;
import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: hose-end timer hubs (base stations) and the valves that belong to
 * them. A run is the valve's last watering action; firmware updates finish at once. A hub or valve
 * on older firmware than the latest named here must update: a hub's comes in its box (the reported
 * state held under its serial number), every hose timer leaves its box on older firmware than the
 * latest, and what a valve runs, which the API does not show, is held as a StringValue under its id.
 */
class ValveServiceImpl extends ValveServiceGrpc.ValveServiceImplBase {
    static final String LATEST_WIFI_BRIDGE = "3.1.0", LATEST_BLE_HUB = "2.4.0", LATEST_VALVE = "1.6.0", BOXED_VALVE = "1.4.0";
    private final Store store;

    ValveServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void listBaseStations(ListBaseStationsRequest request, StreamObserver<ListBaseStationsResponse> observer) {
        Store.answer(observer, () -> ListBaseStationsResponse.newBuilder().addAllBaseStations(store.list(BaseStation.class, null)).build());
    }

    @Override
    public void getBaseStation(GetBaseStationRequest request, StreamObserver<GetBaseStationResponse> observer) {
        Store.answer(observer, () -> GetBaseStationResponse.newBuilder().setBaseStation(store.get(BaseStation.class, request.getId())).build());
    }

    @Override
    public void listValves(ListValvesRequest request, StreamObserver<ListValvesResponse> observer) {
        Store.answer(observer, () -> ListValvesResponse.newBuilder()
                .addAllValves(store.list(Valve.class, store.get(BaseStation.class, request.getBaseStationId()).getId())).build());
    }

    @Override
    public void getValve(GetValveRequest request, StreamObserver<GetValveResponse> observer) {
        Store.answer(observer, () -> GetValveResponse.newBuilder().setValve(store.get(Valve.class, request.getId())).build());
    }

    @Override
    public void startWatering(StartWateringRequest request, StreamObserver<Empty> observer) {
        Store.answer(observer, () -> water(request.getValveId(), Timestamp.newBuilder().setSeconds(now()).build(), request.getDurationSeconds()));
    }

    /**
     * The run ends now.
     */
    @Override
    public void stopWatering(StopWateringRequest request, StreamObserver<Empty> observer) {
        Store.answer(observer, () -> {
            Timestamp start = store.get(Valve.class, request.getValveId()).getState().getReportedState().getLastWateringAction().getStart();
            return water(request.getValveId(), start, (int) Math.max(0, now() - start.getSeconds()));
        });
    }

    private Empty water(String valveId, Timestamp start, int seconds) {
        Valve.Builder valve = store.get(Valve.class, valveId).toBuilder();
        valve.getStateBuilder().getReportedStateBuilder()
                .setLastWateringAction(WateringAction.newBuilder().setStart(start).setDurationSeconds(Int32Value.of(seconds)));
        store.put(valve.build(), null);
        return Empty.getDefaultInstance();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    @Override
    public void upgradeBaseStationFirmwareLatest(UpgradeBaseStationFirmwareLatestRequest request, StreamObserver<UpgradeBaseStationFirmwareLatestResponse> observer) {
        Store.answer(observer, () -> {
            BaseStation.Builder station = store.get(BaseStation.class, request.getId()).toBuilder();
            station.getReportedStateBuilder().setFirmwareUpgradeAvailable(false).setFirmwareUpgradeRequired(false)
                    .setFirmwareRetryRequired(false).setFirmwareUpgradeInProgress(false)
                    .setWifiBridgeFirmwareVersion(StringValue.of(LATEST_WIFI_BRIDGE)).setBleHubFirmwareVersion(StringValue.of(LATEST_BLE_HUB))
                    .setWifiBridgeFirmwareUpgradeRequired(false).setBleHubFirmwareUpgradeRequired(false);
            store.put(station.build(), null);
            return UpgradeBaseStationFirmwareLatestResponse.getDefaultInstance();
        });
    }

    @Override
    public void upgradeValveFirmwareLatest(UpgradeValveFirmwareLatestRequest request, StreamObserver<UpgradeValveFirmwareLatestResponse> observer) {
        Store.answer(observer, () -> {
            Valve.Builder valve = store.get(Valve.class, request.getId()).toBuilder();
            valve.getStateBuilder().getReportedStateBuilder().setFirmwareUpgradeAvailable(false).setFirmwareUpgradeRequired(false)
                    .setFirmwareRetryRequired(false).setFirmwareUpgradeInProgress(false);
            store.put(valve.build(), null);
            store.put(StringValue.of(LATEST_VALVE), valve.getId());
            return UpgradeValveFirmwareLatestResponse.getDefaultInstance();
        });
    }

    /** A hub out of the box is kept under its serial number until it joins an account (paired). */
    @Override
    public void getNascentBaseStation(GetNascentBaseStationRequest request, StreamObserver<GetNascentBaseStationResponse> observer) {
        Store.answer(observer, () -> store.get(GetNascentBaseStationResponse.class, request.getSerialNumber()));
    }

    /** The hub joins the account in the home, at the home's address, with no valves yet. */
    @Override
    public void createBaseStationAndAddress(CreateBaseStationAndAddressRequest request, StreamObserver<CreateBaseStationAndAddressResponse> observer) {
        Store.answer(observer, () -> {
            String serial = request.getCreateBaseStationRequest().getSerialNumber();
            GetNascentBaseStationResponse nascent = store.get(GetNascentBaseStationResponse.class, serial);
            if (nascent.getPaired())
                throw Status.ALREADY_EXISTS.withDescription(serial + " is already in an account").asRuntimeException();
            Property property = store.get(Property.class, request.getPropertyId().getValue());
            BaseStationReportedState box = store.find(BaseStationReportedState.class, serial);
            BaseStationReportedState.Builder state = (box == null ? BaseStationReportedState.newBuilder() : box.toBuilder()).setConnected(true);
            state.setWifiBridgeFirmwareUpgradeRequired(older(state.getWifiBridgeFirmwareVersion().getValue(), LATEST_WIFI_BRIDGE))
                    .setBleHubFirmwareUpgradeRequired(older(state.getBleHubFirmwareVersion().getValue(), LATEST_BLE_HUB));
            BaseStation station = store.put(BaseStation.newBuilder().setName("Hub " + serial).setSerialNumber(serial)
                    .setAddress(property.getAddress()).setReportedState(state).build(), null);
            store.put(station.toBuilder().setConnectionId("conn-" + station.getId()).build(), null);
            store.put(property.toBuilder().addEntities(Entity.newBuilder().setId(station.getId())).build(), null);
            store.put(nascent.toBuilder().setPaired(true).build(), serial);
            return CreateBaseStationAndAddressResponse.newBuilder().setBaseStation(store.get(BaseStation.class, station.getId())).build();
        });
    }

    /**
     * The hubs' side of the server, not the app's API: a hub reports a hose timer it has paired. The
     * valve joins the hub, connected, named by its place among the hub's valves, on its box's firmware.
     */
    static Valve paired(Store store, String hubId) {
        store.get(BaseStation.class, hubId);
        Valve valve = store.put(Valve.newBuilder().setName("Hose timer " + (store.list(Valve.class, hubId).size() + 1))
                .setState(ValveState.newBuilder().setMatches(true).setReportedState(ValveReportedState.newBuilder().setConnected(true)
                        .setFirmwareUpgradeRequired(older(BOXED_VALVE, LATEST_VALVE))))
                .build(), hubId);
        store.put(StringValue.of(BOXED_VALVE), valve.getId());
        return store.put(valve.toBuilder().setConnectionId("conn-" + valve.getId()).build(), null);
    }

    /** Whether the firmware version (dot-separated numbers; none is oldest) is older than the latest. */
    private static boolean older(String version, String latest) {
        String[] a = version.isEmpty() ? new String[0] : version.split("\\."), b = latest.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }
}
