/*
 * Records network calls and errors in a deque that keeps the newest 500, and tracks reachability
 * as a list of intervals named "none", "wan" or "wifi". enable() must come first: it reads the
 * current connectivity, then registers NetworkChangeBroadcastReceiver, whose broadcasts call
 * updateNetworkState. Callers read calls and intervals by time window or session through
 * FilterableUtils.filter, and disable() unregisters the receiver and clears everything.
 */
package io.embrace.android.embracesdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

class NetworkManager {
    private static final NetworkManager manager = new NetworkManager();

    /**
     * While false, updateNetworkState ignores updates, including broadcasts that arrive after
     * disable.
     */
    private boolean isManagerEnabled = false;

    /**
     * Null before the first update and after disable, so the first state seen always opens a new
     * interval.
     */
    private NetworkStatus networkStatus;

    // Intervals during which the device was in a given network state ("none", "wan" or "wifi").
    private List<IInterval> reachabilityIntervals;

    private final static int NETWORK_LOG_MAX = 500;

    private FixedSizeDeque<IInterval> networkPerformances;

    private BroadcastReceiver broadcastReceiver;

    private enum NetworkStatus {
        NOT_REACHABLE,
        WIFI,
        WAN
    }

    static NetworkManager getManager() {
        return manager;
    }

    private NetworkManager() {
        reachabilityIntervals = new ArrayList<>();
        networkPerformances = new FixedSizeDeque<>(NETWORK_LOG_MAX);
    }

    void logNetworkCall(String urlString, String httpMethod, Integer statusCode, long startTime,
                        long endTime, Long bytesOut, Long bytesIn) throws InterruptedException {
        // Calls rejected by NetworkCall.validateNetworkCall are not stored.
        if (NetworkCall.validateNetworkCall(statusCode, startTime, endTime)) {
            networkPerformances.forcePutLast(
                    new NetworkCall(urlString, httpMethod, statusCode, startTime, endTime, bytesOut,
                            bytesIn));
        }
    }

    void logNetworkError(String urlString, String httpMethod, long startTime, long endTime,
                         String errorType, String errorMessage) throws InterruptedException {
        // Errors carry no status code, so null is validated in its place.
        if (NetworkCall.validateNetworkCall(null, startTime, endTime)) {
            networkPerformances.forcePutLast(
                    new NetworkCall(urlString, httpMethod, startTime, endTime, errorType,
                            errorMessage));
        }
    }

    /**
     * Example: wifi followed by wifi does nothing; wifi followed by none closes the wifi interval
     * and opens a none interval with end 0, which FilterableUtils.filter keeps for any window
     * ending at or after its start, since an end of 0 or less counts as open.
     */
    private void updateConnectivityWithStatus(NetworkStatus status) {
        if (networkStatus == status) {
            return;
        }

        networkStatus = status;

        // The cast holds because only IntervalMeasurement objects are added to this list.
        if (!reachabilityIntervals.isEmpty()) {
            ((IntervalMeasurement) reachabilityIntervals.get(reachabilityIntervals.size() - 1)).endInterval();
        }

        IntervalMeasurement measurement = new IntervalMeasurement(getNameForNetworkStatus(status));
        reachabilityIntervals.add(measurement);
    }

    private void handleReachabilityChange(String newStatus) {
        NetworkStatus status = getNetworkStatusForName(newStatus);
        updateConnectivityWithStatus(status);
    }

    List<IntervalMeasurement> getReachabilityIntervalsBetween(long start, long end) {
        // The shared list is filtered directly, not copied like the deque of calls.
        return (List<IntervalMeasurement>) FilterableUtils.filter(reachabilityIntervals, start, end);
    }

    List<IntervalMeasurement> getReachabilityIntervalsDuringSession(Session session) {
        // The session's last known time closes the window.
        return getReachabilityIntervalsBetween(session.getStartTime().getTime(),
                session.getLastKnownTime());
    }

    List<NetworkCall> getRequestsBetween(long start, long end) {
        return (List<NetworkCall>) FilterableUtils
                .filter(new ArrayList<>(networkPerformances), start, end);
    }

    List<NetworkCall> getRequestsDuringSession(Session session) {
        return getRequestsBetween(session.getStartTime().getTime(), session.getLastKnownTime());
    }

    private String getNameForNetworkStatus(NetworkStatus status) {
        String name = "";

        switch (status) {
            case NOT_REACHABLE:
                name = "none";
                break;
            case WIFI:
                name = "wifi";
                break;
            case WAN:
                name = "wan";
                break;
        }

        return name;
    }

    private NetworkStatus getNetworkStatusForName(String name) {
        NetworkStatus status = NetworkStatus.NOT_REACHABLE;

        // Any name other than wifi or wan, such as none, maps to NOT_REACHABLE.
        switch (name) {
            case "wifi":
                status = NetworkStatus.WIFI;
                break;
            case "wan":
                status = NetworkStatus.WAN;
                break;
        }

        return status;

    }

    private void registerReceiver() {
        // A non-null receiver marks registration, so repeated calls register only once.
        if (broadcastReceiver == null) {
            broadcastReceiver = new NetworkChangeBroadcastReceiver();
            IntentFilter filter = new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION);

            Embrace.getContext().registerReceiver(
                    broadcastReceiver,
                    filter
            );
        }
    }

    private void unregisterReceiver() {
        if (broadcastReceiver != null) {
            Embrace.getContext().unregisterReceiver(broadcastReceiver);
            // Cleared so a later enable registers a new receiver.
            broadcastReceiver = null;
        }
    }

    synchronized void enable() {
        if (!isManagerEnabled) {
            // Set before reading state, because updateNetworkState ignores calls while disabled;
            // this initial read records an interval without waiting for a broadcast.
            isManagerEnabled = true;
            updateNetworkState((ConnectivityManager) Embrace.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE));
            registerReceiver();
        }
    }

    synchronized void disable() {
        if (isManagerEnabled) {
            // Unregistering first stops broadcasts from adding to the collections being cleared.
            unregisterReceiver();
            networkPerformances.clear();
            reachabilityIntervals.clear();
            networkStatus = null;
            isManagerEnabled = false;
        }
    }

    /**
     * Synchronized with enable and disable, so a broadcast cannot interleave with them.
     */
    synchronized void updateNetworkState(ConnectivityManager cm) {
        if (isManagerEnabled) {
            NetworkInfo ni = cm.getActiveNetworkInfo();

            if (ni != null && ni.isConnected()) {
                // The active network reports being connected; let the server know it is reachable.
                EmbraceServer.getInstance().handleNetworkReachable();

                // Other connected types match no case, so no change is recorded and the current
                // interval continues.
                switch (ni.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        handleReachabilityChange("wifi");
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        handleReachabilityChange("wan");
                        break;
                }
            } else {
                // No active network, or one not connected, is recorded as none.
                handleReachabilityChange("none");
            }
        }
    }
}
