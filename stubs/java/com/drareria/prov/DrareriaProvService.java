// Stand-in for the controller provisioning library's service (not served by any registry). The
// controller itself can't be had: the device's side is played here (it sees the networks the phone
// sees, joins the chosen one) and, once on the network, the controller joins the account on the
// server through the core, as a real one is born there.
package com.drareria.prov;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.StringValue;
import com.drareria.api.device.CreateGen3IrrigationControllerRequest;
import com.drareria.api.device.CreateLocationAndGen3IrrigationControllerRequest;
import com.drareria.api.device.CreateLocationAndGen3IrrigationControllerResponse;
import com.drareria.api.device.IrrigationControllerModelType;
import com.drareria.api.location.CreateLocationRequest;
import com.drareria.core.ICoreService;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.prov.model.FoundNetwork;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class DrareriaProvService {
    public enum State { IDLE, CONNECTING, PROVISIONING, BIRTHING, COMPLETE, ERROR, DESTROYED }

    public enum ProvisioningSubState { NONE, UPDATINGFIRMWARE }

    public enum Error { NONE, CONNECTFAILED, INCORRECTWIFIPASSWORD, BIRTHFAILED }

    public enum ProvType {
        GEN1, GEN2, GEN3;

        public static ProvType from(IrrigationControllerModelType model) {
            switch (model) {
                case GENERATION1_8ZONE:
                case GENERATION1_16ZONE: return GEN1;
                case GENERATION2_8ZONE:
                case GENERATION2_16ZONE: return GEN2;
                default: return GEN3;
            }
        }

        /** Only Gen3 controllers take firmware from the phone while being set up. */
        public boolean supportsLocalOTA() {
            return this == GEN3;
        }
    }

    /** The screen that hosts a Gen1 light link and hands its activity results back. */
    public interface BlinkUpProxy {
        void setBlinkUpResultHandler(BlinkUpResultHandler handler);
    }

    public interface BlinkUpResultHandler {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface ScanCallback {
        void onComplete(ArrayList<FoundNetwork> networks);
    }

    /** What the server answered when the controller joined the account. */
    public static class BirthState {
        public String deviceId;
        public String locationId;
    }

    private final Context context;
    private final ICoreService coreService;
    private final BehaviorSubject<State> states = BehaviorSubject.createDefault(State.IDLE);
    private ProvisioningSubState provisioningSubState = ProvisioningSubState.NONE;
    private Error error = Error.NONE;
    private BirthState birthState;

    public DrareriaProvService(Context context, ICoreService coreService) {
        this.context = context.getApplicationContext();
        this.coreService = coreService;
    }

    public static DrareriaProvService getInstance(Context context, ICoreService coreService) {
        return new DrareriaProvService(context, coreService);
    }

    public Observable<State> getStatePublisher() {
        return states;
    }

    public State getState() {
        return states.getValue();
    }

    public ProvisioningSubState getProvisioningSubState() {
        return provisioningSubState;
    }

    public Error getError() {
        return error;
    }

    public BirthState getBirthState() {
        return birthState;
    }

    public void changeState(State state) {
        changeState(state, ProvisioningSubState.NONE);
    }

    public void changeState(State state, ProvisioningSubState subState) {
        provisioningSubState = subState;
        states.onNext(state);
    }

    public void onDestroy() {
        changeState(State.DESTROYED);
    }

    /** The networks around the device: those the phone's last Wi-Fi scan found, named ones once. */
    public void findNetworks(ScanCallback callback, boolean mock) {
        ArrayList<FoundNetwork> networks = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        for (ScanResult result : wifi.getScanResults()) {
            if (result.SSID != null && !result.SSID.isEmpty() && !names.contains(result.SSID)) {
                names.add(result.SSID);
                networks.add(new FoundNetwork(result.SSID, WifiManager.calculateSignalLevel(result.level, 5),
                        !WifiUtils.isFiveGig(result.frequency)));
            }
        }
        callback.onComplete(networks);
    }

    /**
     * The device joins the network, then the controller joins the account at the given location
     * and property. Throws IllegalMonitorStateException when the phone's Wi-Fi is off.
     */
    public void startProvisioning(BlinkUpProxy proxy, String planId, ProvType provType, String serialNumber,
                                  String macAddress, String name, String activationCode, String network,
                                  String password, String firmwareVersion, String firmwareUrl,
                                  CreateLocationRequest location, String propertyId) {
        if (!joinNetwork(network)) return;
        changeState(State.BIRTHING);
        CreateLocationAndGen3IrrigationControllerRequest request = CreateLocationAndGen3IrrigationControllerRequest.newBuilder()
                .setLocation(location)
                .setController(CreateGen3IrrigationControllerRequest.newBuilder().setSerialNumber(serialNumber).setName(name)
                        .setActivationCode(activationCode == null ? StringValue.getDefaultInstance() : StringValue.of(activationCode)))
                .setPropertyId(StringValue.of(propertyId))
                .build();
        coreService.queueRequest(request, new ResultCallback.BaseResultCallback<CreateLocationAndGen3IrrigationControllerResponse>() {
            @Override
            public void onSuccess(CreateLocationAndGen3IrrigationControllerResponse response) {
                birthState = new BirthState();
                birthState.deviceId = response.getController().getId();
                birthState.locationId = response.getLocation().getId();
                changeState(State.COMPLETE);
            }

            @Override
            public void onFailure(ResultCallback.Error failure) {
                error = DrareriaProvService.Error.BIRTHFAILED;
                changeState(State.ERROR);
            }
        });
    }

    /** The device, already in the account, moves to another network. */
    public void startWifiUpdate(BlinkUpProxy proxy, ProvType provType, String serialNumber, String macAddress,
                                String network, String password, String planId) {
        if (!((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled()) {
            throw new IllegalMonitorStateException("Wi-Fi is off");
        }
        // The device moves over in its own time, after the app shows that it is connecting.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (joinNetwork(network)) changeState(State.COMPLETE);
        });
    }

    /** Joins the network when the device can see it; else fails with CONNECTFAILED. */
    private boolean joinNetwork(String network) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (!wifi.isWifiEnabled()) {
            throw new IllegalMonitorStateException("Wi-Fi is off");
        }
        error = Error.NONE;
        changeState(State.CONNECTING);
        for (ScanResult result : wifi.getScanResults()) {
            if (result.SSID != null && result.SSID.equals(network)) {
                changeState(State.PROVISIONING);
                return true;
            }
        }
        error = Error.CONNECTFAILED;
        changeState(State.ERROR);
        return false;
    }
}
