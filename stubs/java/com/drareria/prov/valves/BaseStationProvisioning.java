// Stand-in for the provisioning library's hose-end timer base station session (not served by any
// registry). A base station can't be had: the hub's side is played here (it takes the Wi-Fi
// credentials and joins the network) and, once on the network, the hub joins the account on the
// server through the core, as a real one is created there. A hose timer pairs with the hub the same
// way: the hub reports it to the server, and it is then read from there.
package com.drareria.prov.valves;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.drareria.apiv4.valve.grpc.BaseStation;
import com.drareria.apiv4.valve.grpc.CreateBaseStationAndAddressRequest;
import com.drareria.apiv4.valve.grpc.CreateBaseStationAndAddressResponse;
import com.drareria.apiv4.valve.grpc.GetValveRequest;
import com.drareria.apiv4.valve.grpc.GetValveResponse;
import com.drareria.apiv4.valve.grpc.Valve;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.ICoreService;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.firmware.provision.Credentials;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseStationProvisioning {
    private final Context context;
    private final Lifecycle lifecycle;
    private final ICoreService coreService;

    public BaseStationProvisioning(Context context, Lifecycle lifecycle, ICoreService coreService) {
        this.context = context.getApplicationContext();
        this.lifecycle = lifecycle;
        this.coreService = coreService;
    }

    /**
     * Hands the Wi-Fi credentials to the base station, which joins the network, then creates it on
     * the server; emits the created base station, or fails when the server refuses it.
     */
    public Observable<BaseStation> provision(Credentials credentials, String macAddress,
            CreateBaseStationAndAddressRequest request, String serialNumber) {
        return Observable.create(emitter -> coreService.queueRequest(request,
                new ResultCallback.BaseResultCallback<CreateBaseStationAndAddressResponse>() {
                    @Override
                    public void onSuccess(CreateBaseStationAndAddressResponse response) {
                        emitter.onNext(response.getBaseStation());
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure(ResultCallback.Error failure) {
                        emitter.onError(failure.exception);
                    }
                }));
    }

    /**
     * The hub pairs the hose timer that has just had its batteries put in and reports it to the
     * server over the hub's own link (here the server stand-in's hub endpoint, on the environment's
     * host); the valve is then read from the server. Emits the paired valve, or fails when the hub
     * can't report one.
     */
    public Observable<Valve> pairValve(String baseStationId) {
        return Observable.fromCallable(() -> {
            HttpURLConnection hub = (HttpURLConnection) new URL(((DrareriaCoreService) coreService).getEnvironment().getWebAppUrl()
                    + "/hub/valves").openConnection();
            hub.setDoOutput(true);
            try (OutputStream out = hub.getOutputStream()) {
                out.write(baseStationId.getBytes(StandardCharsets.UTF_8));
            }
            try (BufferedReader in = new BufferedReader(new InputStreamReader(hub.getInputStream(), StandardCharsets.UTF_8))) {
                return in.readLine();
            }
        }).subscribeOn(Schedulers.io()).flatMap(valveId -> Observable.<Valve>create(emitter -> coreService.queueRequest(
                GetValveRequest.newBuilder().setId(valveId).build(), true,
                new ResultCallback.BaseResultCallback<GetValveResponse>() {
                    @Override
                    public void onSuccess(GetValveResponse response) {
                        emitter.onNext(response.getValve());
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure(ResultCallback.Error failure) {
                        emitter.onError(failure.exception);
                    }
                })));
    }
}
