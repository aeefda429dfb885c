package io.embrace.android.embracesdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Intercepts battery updates which will give us information about the device's power state.
 */
public class BatteryBroadcastReceiver extends BroadcastReceiver {

    /**
     * Called when a change is detected in the system's power state.
     *
     * @param context - The context in which receiver is running.
     * @param intent  - The Intent being received.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // All handling is passed to PowerManager; this receiver keeps no state of its own.
        PowerManager.getManager().handleBatteryStateChange(intent);
    }
}
