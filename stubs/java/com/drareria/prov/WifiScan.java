// Stand-in for the provisioning library's Wi-Fi scan (not served by any registry): the networks
// the phone's own Wi-Fi scan finds.
package com.drareria.prov;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public class WifiScan {
    private final Context context;

    public WifiScan(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The networks of the phone's latest scan. */
    public Observable<List<ScanResult>> scan() {
        return Observable.fromCallable(() -> ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getScanResults());
    }
}
