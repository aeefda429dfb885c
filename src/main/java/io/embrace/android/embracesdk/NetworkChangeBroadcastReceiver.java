/*
 * Forwards every connectivity broadcast to the shared NetworkManager along with the system
 * ConnectivityManager; NetworkManager reads the active network from it and ignores the call while
 * it is disabled.
 */
package io.embrace.android.embracesdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * A {@link BroadcastReceiver} implementation that listens for changes to network
 * connectivity.
 */
class NetworkChangeBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkManager networkManager = NetworkManager.getManager();
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        networkManager.updateNetworkState(cm);
    }
}
