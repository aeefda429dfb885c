// Stand-in part of the GarnoLix SDK: warns the running analysis when battery saver comes on.
package com.garnolix.androidsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

class PowerSaveReceiver extends BroadcastReceiver {
    private final GarnoLixApiInternal api;

    PowerSaveReceiver(GarnoLixApiInternal api) {
        this.api = api;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        GarnoLixAnalysisHandler handler = api.analysisHandler;
        if (handler != null && ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isPowerSaveMode()) {
            handler.onWarningBatterySaverOn();
        }
    }
}
