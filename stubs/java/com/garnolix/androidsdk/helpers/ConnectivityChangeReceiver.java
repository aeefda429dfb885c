// Stand-in for the GarnoLix SDK's connectivity receiver: logs network changes.
package com.garnolix.androidsdk.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConnectivityChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.debug("GarnoLix", "connectivity changed, local address " + NetworkSnapshot.capture(context).localIp);
    }
}
