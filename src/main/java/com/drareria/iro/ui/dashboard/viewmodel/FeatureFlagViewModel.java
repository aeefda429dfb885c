/*
 * Loads the device's feature list through MiscHelper and records which of three known features it
 * contains; this runs as one step of the dashboard's chain load.
 */
package com.drareria.iro.ui.dashboard.viewmodel;

import com.drareria.api.device.Feature;
import com.drareria.api.device.GetDeviceFeaturesResponse;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.MiscHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.RefreshableStatePiece;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;

import io.reactivex.Observable;

public class FeatureFlagViewModel extends RefreshableStatePiece<DashboardNavigator> {
    private boolean leakDetectionEnabled;
    private boolean autoShutoffEnabled;
    private boolean actualUsageDetection;

    @Override
    public Observable<Boolean> chainLoad(boolean force) {
        // Without a device id it emits false and leaves the fetch state untouched.
        String deviceId = getNavigator().getDeviceId_2();
        if (deviceId == null) {
            return Observable.just(false);
        }

        // Reloads when the caller forces it or the piece is stale.
        boolean reload = force || stale;

        // tryBeforeFetch gates the request; when it refuses, false is emitted without fetching.
        if (tryBeforeFetch()) {
            return MiscHelper.getFeatureFlag(coreService, deviceId, reload)
                .doOnNext(this::updateFrom)
                .map(ignored -> true)
                .compose(RxUtil.composeThreads())
                .onErrorReturn(e -> {
                    // Errors become a false emission after onFetchFailed. Because onErrorReturn
                    // then completes, the doOnComplete below runs afterFetch on both the success
                    // path and the error path.
                    DrareriaLog.logE(this, e);
                    onFetchFailed();
                    return false;
                })
                .doOnComplete(this::afterFetch);
        } else {
            return Observable.just(false);
        }
    }

    /**
     * This only ever sets a flag to true for a matching name. Names that match no case are
     * ignored, and a feature absent from the response leaves its flag as it was.
     */
    public void updateFrom(GetDeviceFeaturesResponse featuresResponse) {
        for (Feature feature : featuresResponse.getFeaturesList()) {
            switch (feature.getName()) {
                case LEAK_DETECTION:
                    leakDetectionEnabled = true;
                    break;

                case AUTO_SHUTOFF:
                    autoShutoffEnabled = true;
                    break;

                case ACTUAL_USAGE_DETECTION:
                    actualUsageDetection = true;
                    break;
            }
        }
    }
}
