// Stand-in for the GarnoLix SDK's shutdown receiver: logs the device shutting down.
package com.garnolix.androidsdk.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ShutdownReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.info("GarnoLix", "device shutting down");
    }
}
