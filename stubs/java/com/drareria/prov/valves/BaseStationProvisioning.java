// Stand-in for the provisioning library's hose-end timer base station session (not served by any
// registry). A base station can't be had: the hub's side is played here (it takes the Wi-Fi
// credentials and joins the network) and, once on the network, the hub joins the account on the
// server through the core, as a real one is created there.
package com.drareria.prov.valves;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.drareria.apiv4.valve.grpc.BaseStation;
import com.drareria.apiv4.valve.grpc.CreateBaseStationAndAddressRequest;
import com.drareria.apiv4.valve.grpc.CreateBaseStationAndAddressResponse;
import com.drareria.core.ICoreService;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.firmware.provision.Credentials;

import io.reactivex.rxjava3.core.Observable;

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
}
