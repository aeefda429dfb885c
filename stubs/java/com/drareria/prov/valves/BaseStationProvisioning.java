// Stand-in for the provisioning library's hose-end timer base station session (not served by any
// registry). A base station can't be had.
package com.drareria.prov.valves;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.drareria.core.ICoreService;

public class BaseStationProvisioning {
    private final Context context;
    private final Lifecycle lifecycle;
    private final ICoreService coreService;

    public BaseStationProvisioning(Context context, Lifecycle lifecycle, ICoreService coreService) {
        this.context = context.getApplicationContext();
        this.lifecycle = lifecycle;
        this.coreService = coreService;
    }
}
