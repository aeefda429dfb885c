// Stand-in for the provisioning library's hose-end timer base station session (not served by any
// registry). A base station can't be had.
package com.drareria.prov.valves;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.drareria.apiv4.valve.grpc.BaseStation;
import com.drareria.apiv4.valve.grpc.CreateBaseStationAndAddressRequest;
import com.drareria.core.ICoreService;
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
     * Hands the Wi-Fi credentials to the base station and creates it on the server. No base station
     * answers here, so the stream fails.
     */
    public Observable<BaseStation> provision(Credentials credentials, String macAddress,
            CreateBaseStationAndAddressRequest request, String serialNumber) {
        return Observable.error(new IllegalStateException("No base station answers"));
    }
}
